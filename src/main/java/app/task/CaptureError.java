package app.task;

/** A failed capture: its error code and message. */
public final class CaptureError extends Exception {
    public final int code;

    /**
     * The message goes to getMessage, and the code is kept beside it.
     */
    public CaptureError(int code, String message) {
        super(message);
        this.code = code;
    }
}
