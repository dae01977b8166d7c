package app.task;

/** A camera state event, by type. */
public final class CameraEvent {
    public final String type;

    /**
     * The type is kept as given; any string is accepted, null included.
     */
    public CameraEvent(String type) {
        this.type = type;
    }
}
