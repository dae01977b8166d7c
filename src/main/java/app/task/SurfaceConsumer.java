package app.task;

/** Told of a surface request. */
public interface SurfaceConsumer {
    /**
     * Gets the request itself, so it can provide a surface or close it.
     */
    void onSurfaceRequested(SurfaceRequestInfo request);
}
