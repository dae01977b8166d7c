/*
 * Runs tasks one after another on another executor: execute appends to a FIFO queue, and at most
 * one drain loop at a time runs on the delegate, taking tasks until the queue is empty. The
 * draining flag, read and written only under the queue's lock, decides whether a new drain must be
 * submitted.
 */
package app.executors;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs its tasks one at a time, in the order given, on the delegate executor. */
public final class QueueExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean draining;

    public QueueExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            // A drain already under way will reach this task, so no second drain is submitted and
            // tasks never run in parallel.
            if (draining) {
                return;
            }
            draining = true;
        }
        delegate.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                // Clearing the flag under the same lock as the empty poll means a task added right
                // after sees draining false and starts a fresh drain.
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            // A failing task is logged and the loop goes on, so one exception does not stall the
            // tasks queued behind it.
            try {
                next.run();
            } catch (RuntimeException e) {
                Log.e("QueueExecutor", "Task failed", e);
            }
        }
    }
}
