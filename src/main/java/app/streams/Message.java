package app.streams;

/** A message passed down a pipeline. */
public final class Message {
    public final Object payload;

    /**
     * The payload is kept as given; null is not rejected.
     */
    public Message(Object payload) {
        this.payload = payload;
    }
}
