package app.imagecapture;

import app.pigeon.ReplyCallback;

/** Hands a capture's image (kind 0) or bitmap (kind 1) to the request's reply callback. */
public final class RequestRunnable implements Runnable {
    public final CaptureRequestInfo request;
    public final Object value;
    public final int kind;

    public RequestRunnable(CaptureRequestInfo request, Object value, int kind) {
        this.request = request;
        this.value = value;
        this.kind = kind;
    }

    /**
     * Needs callbacks whose second value is a ReplyCallback; the value is passed on as is.
     */
    @Override
    public void run() {
        ((ReplyCallback) request.callbacks.second).success(value);
    }
}
