package app.messaging;

/** Handles the messages that arrive on a channel, answering each through its reply. */
public interface Handler {
    /**
     * Message and reply arrive together; the reply belongs to that message alone.
     */
    void onMessage(Object message, Reply reply);
}
