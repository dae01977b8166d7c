package app.task;

/** A frame's arrival, with its timestamp. */
public final class FrameEvent {
    public final long timestamp;

    /**
     * The timestamp is stored as given; nothing here fixes its unit.
     */
    public FrameEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
