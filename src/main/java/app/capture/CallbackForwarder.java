package app.capture;

import android.hardware.camera2.CameraCaptureSession;

/** Holds the capture callback that capture events are replayed to. */
public final class CallbackForwarder {
    public final CameraCaptureSession.CaptureCallback callback;

    /**
     * Keeps the callback; events replay to this one instance.
     */
    public CallbackForwarder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
