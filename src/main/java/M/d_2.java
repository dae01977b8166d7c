package M;

import app.future.ResultCompleter;
import app.processing.DefaultProcessor;
import app.processing.PendingRequest;

/** A processor's snapshot: queued on its GL thread, settled when the next frame is taken. */
public final class d_2 implements d0.j_2 {
    private final DefaultProcessor a;
    private final int b;
    private final int c;

    public d_2(DefaultProcessor processor, int jpegQuality, int rotationDegrees) {
        a = processor;
        b = jpegQuality;
        c = rotationDegrees;
    }

    @Override
    public Object m(ResultCompleter completer) {
        // The request keeps the completer, so the GL thread settles it with the frame.
        final PendingRequest request = new PendingRequest(b, c, completer);
        a.glExecutor.execute(new app.task.CallbackRunnable(19, a, request));
        // Only a label for the future; the snapshot itself happens later.
        return "DefaultSurfaceProcessor#snapshot";
    }
}
