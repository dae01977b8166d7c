package app.processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import app.executors.TaskExecutor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A surface processor: its renderer, run on the GL thread of its handler, with the output
 * surfaces it draws to and a count of the input surfaces asked of it, less those released.
 * Frames of its input textures arrive here and are counted; the host has no GL to draw them.
 */
public abstract class GlProcessor<R extends GlRenderer> implements SurfaceTexture.OnFrameAvailableListener {
    public final R renderer;
    public final Handler glHandler;
    public final TaskExecutor glExecutor;
    /**
     * Insertion-ordered, so outputs are visited in the order they were added.
     */
    public final Map<OutputSurface, Surface> outputSurfaces = new LinkedHashMap<>();
    /**
     * SurfaceReleaser lowers this by one for each released input.
     */
    public int inputSurfaceCount;
    public int frameCount;
    /** The resolution of the input surface last set up, or null before any. */
    public Size inputSize;

    protected GlProcessor(R renderer, Handler glHandler) {
        this.renderer = renderer;
        this.glHandler = glHandler;
        glExecutor = new TaskExecutor(glHandler);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        frameCount++;
    }

    /** Drops an output surface that closed, and its registration with the renderer. */
    public void removeOutput(OutputSurface output) {
        // Marked closed first, so a later requestClose does nothing, even for an output that was
        // never registered.
        output.close();
        Surface surface = outputSurfaces.remove(output);
        // Null means the output was never added or was already removed; the renderer is left alone
        // then.
        if (surface != null) {
            renderer.unregisterOutputSurface(surface);
        }
    }
}
