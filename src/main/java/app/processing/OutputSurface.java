package app.processing;

import android.view.Surface;

import app.functions.Sink;

import java.util.concurrent.Executor;

/** An output surface handed to a processor; its listener hears, on its executor, when it should close. */
public final class OutputSurface {
    public final Surface surface;
    public Executor executor;
    public Sink listener;
    public boolean closed;

    public OutputSurface(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface(Executor executor, Sink listener) {
        this.executor = executor;
        this.listener = listener;
        return surface;
    }

    public void close() {
        closed = true;
    }
}
