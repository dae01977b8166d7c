package app.imagecapture;

import app.future.ResultCompleter;

/** A capture in progress: its request, the completer of its captured stage, and whether it was aborted or done. */
public final class CaptureTask {
    public final CaptureRequestInfo request;
    /**
     * Made with the task; only the first value or failure set on it counts.
     */
    public final ResultCompleter captureState = new ResultCompleter();
    public boolean aborted;
    public boolean done;

    public CaptureTask(CaptureRequestInfo request) {
        this.request = request;
    }

    public void markDone() {
        done = true;
    }
}
