package app.task;

import android.util.Size;
import android.view.Surface;

import A.J0;

import java.util.concurrent.Executor;

/**
 * A request for an input surface: its resolution, dynamic range and whether it is the primary
 * stream; it holds the surface provided, and runs the provider's release task when it ends.
 */
public final class SurfaceRequestInfo {
    public final Size resolution;
    public final DynamicRangeInfo dynamicRange;
    public final boolean primary;
    public Executor listenerExecutor;
    public J0 listener;
    public Surface surface;
    private Executor releaseExecutor;
    private Runnable onRelease;

    public SurfaceRequestInfo(Size resolution, DynamicRangeInfo dynamicRange, boolean primary) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.primary = primary;
    }

    /** Sets the listener told of transformation changes, on the executor. */
    public void addListener(Executor executor, J0 listener) {
        listenerExecutor = executor;
        this.listener = listener;
    }

    public void clearListener() {
        listenerExecutor = null;
        listener = null;
    }

    public void updateTransformation(TransformationInfo info) {
        // Read once into a local, so a clearListener in between can't leave the queued task with a
        // null listener.
        J0 current = listener;
        if (current != null) {
            listenerExecutor.execute(() -> current.g(info));
        }
    }

    /** Takes the surface; onRelease runs on the executor once the request ends. */
    public void provideSurface(Surface surface, Executor executor, Runnable onRelease) {
        // A second call replaces the surface and the release task; only the latest runs on close.
        this.surface = surface;
        releaseExecutor = executor;
        this.onRelease = onRelease;
    }

    /** Ends the request: the surface is no longer used. */
    public void close() {
        // Cleared before running, so a second close does nothing and the release task runs at most
        // once.
        Runnable release = onRelease;
        onRelease = null;
        if (release != null) {
            releaseExecutor.execute(release);
        }
    }
}
