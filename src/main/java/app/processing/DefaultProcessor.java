package app.processing;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** The single-input surface processor, with the snapshot requests waiting for a frame. */
public final class DefaultProcessor extends GlProcessor<GlRenderer> {
    public final List<PendingRequest> pendingRequests = new ArrayList<>();

    public DefaultProcessor(Handler glHandler) {
        super(new GlRenderer(), glHandler);
    }
}
