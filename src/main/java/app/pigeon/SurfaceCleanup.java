package app.pigeon;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.dualprocessing.DualProcessor;
import app.processing.SurfaceReleaser;

/** Frees a dual processor's input surface and texture once its request ended. */
public final class SurfaceCleanup extends SurfaceReleaser {
    public SurfaceCleanup(DualProcessor processor, SurfaceTexture texture, Surface surface) {
        // No request is passed, so the release skips clearing a request listener.
        super(processor, null, texture, surface);
    }
}
