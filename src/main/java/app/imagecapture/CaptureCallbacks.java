package app.imagecapture;

/** The callbacks of one capture task. */
public final class CaptureCallbacks {
    public final CaptureTask task;

    /**
     * Keeps the task given; null is not refused.
     */
    public CaptureCallbacks(CaptureTask task) {
        this.task = task;
    }
}
