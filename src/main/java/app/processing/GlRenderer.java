package app.processing;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.Surface;

import app.checks.GlChecks;
import app.task.DynamicRangeInfo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A GL renderer's state: initialised once, on the thread that becomes its GL thread, with its
 * external texture, its input format, the program in use and its output surfaces. The host has
 * no GL context, so drawing goes no further than this state.
 */
public class GlRenderer {
    /** How the external texture's frames are sampled. */
    public enum InputFormat { DEFAULT, YUV }

    /**
     * A process-wide counter, so all renderers get distinct texture ids, starting at 1.
     */
    private static final AtomicInteger TEXTURES = new AtomicInteger();

    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread glThread;
    public int textureId;
    public DynamicRangeInfo dynamicRange;
    public Map shaderOverrides;
    public InputFormat inputFormat = InputFormat.DEFAULT;
    /** Format and texture of the program in use. */
    public InputFormat programFormat;
    public int programTextureId;
    public final Set<Surface> outputSurfaces = new HashSet<>();

    /** Initialises on the calling thread; a second call throws IllegalStateException. */
    public void initialize(DynamicRangeInfo range, Map shaderOverrides) {
        // Throws before any state is touched when already initialised.
        GlChecks.checkInitialized(initialized, false);
        // From now on, only this thread passes the checks of snapshot and the surface calls.
        glThread = Thread.currentThread();
        dynamicRange = range;
        this.shaderOverrides = shaderOverrides;
        createTextures();
        useProgram(textureId);
        // Set last, so a failure above leaves the renderer uninitialised.
        initialized.set(true);
    }

    protected void createTextures() {
        textureId = newTexture();
    }

    protected static int newTexture() {
        return TEXTURES.incrementAndGet();
    }

    /** Uses the program of the current input format, sampling the given texture. */
    public void useProgram(int textureId) {
        // Takes the input format as it is now. Changing inputFormat later takes effect only after
        // another call.
        programFormat = inputFormat;
        programTextureId = textureId;
    }

    /**
     * The current frame at the given size, turned by the rotation (90 and 270 swap width and
     * height). Without GL its pixels are a plain bitmap of that size.
     */
    public Bitmap snapshot(Size size, int rotationDegrees) {
        checkReady();
        // Example: 640x480 at 90 or 270 degrees gives a 480x640 bitmap, and at 0 or 180 it stays
        // 640x480. A negative -90 swaps too.
        boolean turned = rotationDegrees % 180 != 0;
        return Bitmap.createBitmap(turned ? size.getHeight() : size.getWidth(),
                turned ? size.getWidth() : size.getHeight(), Bitmap.Config.ARGB_8888);
    }

    public void registerOutputSurface(Surface surface) {
        checkReady();
        outputSurfaces.add(surface);
    }

    public void unregisterOutputSurface(Surface surface) {
        checkReady();
        outputSurfaces.remove(surface);
    }

    /**
     * Runs before every snapshot, register and unregister.
     */
    private void checkReady() {
        GlChecks.checkInitialized(initialized, true);
        GlChecks.checkThread(glThread);
    }
}
