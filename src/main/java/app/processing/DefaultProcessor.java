package app.processing;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The single-input surface processor, with the snapshot requests waiting for a frame. */
public final class DefaultProcessor extends GlProcessor<GlRenderer> {
    public final List<PendingRequest> pendingRequests = new ArrayList<>();

    public DefaultProcessor(Handler glHandler) {
        super(new GlRenderer(), glHandler);
    }

    /** Settles each waiting snapshot, in order, with this frame as a JPEG; one that can't be made fails. */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        super.onFrameAvailable(texture);
        // Drained in arrival order. Each request is settled on its own, so one failure doesn't
        // stop the rest.
        while (!pendingRequests.isEmpty()) {
            PendingRequest request = pendingRequests.remove(0);
            try {
                request.completer.set(jpeg(request));
            } catch (RuntimeException e) {
                request.completer.setException(e);
            }
        }
    }

    private byte[] jpeg(PendingRequest request) {
        // Without an input size there is nothing to snapshot, and every waiting request fails with
        // this error.
        if (inputSize == null) {
            throw new IllegalStateException("No input surface to take a snapshot of");
        }
        Bitmap frame = renderer.snapshot(inputSize, request.rotationDegrees);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // compress returns false when encoding fails. Going on would give the request an
        // incomplete byte array.
        if (!frame.compress(Bitmap.CompressFormat.JPEG, request.jpegQuality, out)) {
            throw new IllegalStateException("Failed to encode the snapshot as JPEG");
        }
        return out.toByteArray();
    }
}
