package F;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs tasks, at once or after a delay, on a handler's thread. */
public final class e implements Executor {
    private final Handler a;

    public e(Handler handler) {
        a = handler;
    }

    @Override
    public void execute(Runnable command) {
        a.post(command);
    }

    public void b(Runnable command, long delayMillis) {
        a.postDelayed(command, delayMillis);
    }

    /** Drops a task not yet run. */
    public void c(Runnable command) {
        a.removeCallbacks(command);
    }
}
