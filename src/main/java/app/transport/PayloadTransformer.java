package app.transport;

/** Turns an event's payload into what the transport sends. */
public interface PayloadTransformer {
    /**
     * Called for each event; the returned object is what the transport sends.
     */
    Object transform(Object payload);
}
