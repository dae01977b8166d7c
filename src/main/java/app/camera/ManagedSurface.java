package app.camera;

import android.util.Log;

import app.future.CompleterFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A surface shared by its users: it terminates once closed and no longer in use. Counts of the
 * active and of all surfaces made are kept for the log.
 */
public final class ManagedSurface {
    public static final AtomicInteger activeCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();

    public final Object lock = new Object();
    public final CompleterFuture terminationFuture = new CompleterFuture();
    public boolean closed;
    public int useCount;

    public ManagedSurface() {
        // Both counts rise per construction; the log shows e.g. total_surfaces=3, used_surfaces=2.
        logCounts("Surface created", activeCount.incrementAndGet(), totalCount.incrementAndGet());
    }

    public void close() {
        synchronized (lock) {
            // Closing twice does nothing; only the first close may settle termination.
            if (!closed) {
                closed = true;
                // With users left, termination waits; closing does not end it here.
                if (useCount == 0) {
                    terminationFuture.complete(null);
                }
            }
        }
    }

    public void logCounts(String message, int active, int total) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + active + "](" + this + ")");
    }
}
