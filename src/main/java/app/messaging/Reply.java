package app.messaging;

/** Sends the answer to a channel message back to its sender. */
public interface Reply {
    /**
     * Takes the answer as Object; the interface checks no type.
     */
    void reply(Object reply);
}
