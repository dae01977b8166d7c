package app.executors;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** Runs tasks on a handler's thread. */
public final class TaskExecutor implements Executor {
    public final Handler handler;

    public TaskExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable task) {
        // post returns false while the looper is quitting; the task is then refused with an
        // exception rather than dropped without notice.
        if (!handler.post(task)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    /** Runs the task after the delay. */
    public void schedule(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /** Drops a task not yet run. */
    public void cancel(Runnable task) {
        // Removes every pending post of this same Runnable instance.
        handler.removeCallbacks(task);
    }
}
