/*
 * Posts each task to the main thread's message queue through a new handler bound to the main
 * looper.
 */
package app.executors;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Runs tasks on the main looper. */
public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
