package app.task;

import app.checks.GlChecks;
import app.processing.DefaultProcessor;
import app.processing.GlRenderer;

/**
 * Hears a surface request's transformation changes; kind 5 (target the processor, extra the
 * request) picks the renderer's input format: YUV for a 10-bit HDR request the camera
 * transforms, else DEFAULT.
 */
public final class StateListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public StateListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public void onTransformation(TransformationInfo info) {
        GlRenderer renderer = ((DefaultProcessor) target).renderer;
        GlRenderer.InputFormat format = GlRenderer.InputFormat.DEFAULT;
        if (((SurfaceRequestInfo) extra).dynamicRange.is10BitHdr() && info.hasCameraTransform) {
            format = GlRenderer.InputFormat.YUV;
        }
        GlChecks.checkInitialized(renderer.initialized, true);
        GlChecks.checkThread(renderer.glThread);
        if (renderer.inputFormat != format) {
            renderer.inputFormat = format;
            renderer.useProgram(renderer.textureId);
        }
    }
}
