package app.dualprocessing;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import app.processing.GlProcessor;

/** The two-input surface processor: the primary and secondary input textures. */
public final class DualProcessor extends GlProcessor<DualGlRenderer> {
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;

    public DualProcessor(Handler glHandler) {
        // A fresh renderer per processor; none is shared between instances.
        super(new DualGlRenderer(), glHandler);
    }
}
