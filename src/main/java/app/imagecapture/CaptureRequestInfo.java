package app.imagecapture;

import app.common.ValuePair;

import java.util.concurrent.Executor;

/** A capture request: the executor of its callbacks, and those callbacks (output file and reply), if any. */
public final class CaptureRequestInfo {
    public final Executor executor;
    /**
     * May be null when a request has none; its second value is the reply callback.
     */
    public final ValuePair callbacks;

    public CaptureRequestInfo(Executor executor, ValuePair callbacks) {
        this.executor = executor;
        this.callbacks = callbacks;
    }
}
