package app.streams;

import app.functions.Sink;

/** A pipeline end: its consumer takes the messages. */
public final class Pipeline {
    public final Sink consumer;

    /**
     * The consumer is stored as given; nothing checks it for null.
     */
    public Pipeline(Sink consumer) {
        this.consumer = consumer;
    }
}
