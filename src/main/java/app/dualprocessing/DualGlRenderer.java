package app.dualprocessing;

import app.processing.GlRenderer;

/** A renderer with two external textures: the primary and the secondary stream's. */
public final class DualGlRenderer extends GlRenderer {
    public int primaryTextureId;
    public int secondaryTextureId;

    @Override
    protected void createTextures() {
        // Runs the base setup before reading `textureId` as the primary texture.
        super.createTextures();
        primaryTextureId = textureId;
        secondaryTextureId = newTexture();
    }
}
