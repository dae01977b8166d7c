package app.processing;

import android.view.Surface;

import app.functions.Sink;
import app.task.CallbackRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** An output surface handed to a processor; its listener hears, on its executor, when it should close. */
public final class OutputSurface {
    public final Surface surface;
    public Executor executor;
    public Sink listener;
    public boolean closed;

    public OutputSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * Keeps the executor and listener for requestClose; a second call replaces both.
     */
    public Surface getSurface(Executor executor, Sink listener) {
        this.executor = executor;
        this.listener = listener;
        return surface;
    }

    /** Asks the listener, on its executor, to close this output. */
    public void requestClose() {
        // Nothing is sent before getSurface sets a listener, or after close.
        if (listener != null && !closed) {
            executor.execute(new CallbackRunnable(22, this, new AtomicReference<>(listener)));
        }
    }

    public void close() {
        closed = true;
    }
}
