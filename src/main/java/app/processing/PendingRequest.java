package app.processing;

import app.future.ResultCompleter;

/** A snapshot asked of a processor: JPEG quality, rotation, and the completer of its result. */
public final class PendingRequest {
    /**
     * Passed to Bitmap.compress as its quality, which takes 0 to 100.
     */
    public final int jpegQuality;
    /**
     * Multiples of 180 keep width and height; other values swap them.
     */
    public final int rotationDegrees;
    public final ResultCompleter completer;

    public PendingRequest(int jpegQuality, int rotationDegrees, ResultCompleter completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.completer = completer;
    }
}
