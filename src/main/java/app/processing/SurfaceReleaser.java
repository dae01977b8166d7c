/*
 * A one-shot cleanup task: it clears the request's listener if a request is held, stops frame
 * callbacks, releases the texture and surface, and lowers the processor's input surface count.
 */
package app.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.task.SurfaceRequestInfo;

/** Frees an input surface and its texture once its request ended, and stops listening to it. */
public class SurfaceReleaser implements Runnable {
    public final GlProcessor<?> processor;
    public final SurfaceRequestInfo request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaser(GlProcessor<?> processor, SurfaceRequestInfo request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void run() {
        if (request != null) {
            request.clearListener();
        }
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        // Each run decrements the count, so each releaser should run only once.
        processor.inputSurfaceCount--;
    }
}
