package app.task;

/** How a request's frames are transformed; here only whether the camera applies a transform. */
public final class TransformationInfo {
    /**
     * Set once in the constructor and never changed afterwards.
     */
    public final boolean hasCameraTransform;

    public TransformationInfo(boolean hasCameraTransform) {
        this.hasCameraTransform = hasCameraTransform;
    }
}
