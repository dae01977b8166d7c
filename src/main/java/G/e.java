/*
 * Gives a future that takes the input's outcome, but fails with a TimeoutException if the input is
 * still unsettled after the timeout. A task scheduled on the scheduler races the input to settle
 * the completer.
 */
package G;

import app.executors.TaskExecutor;

import java.util.concurrent.TimeoutException;

/** Settles as `input` does, or fails with a TimeoutException after `timeoutMillis` on `scheduler`. */
public final class e implements d0.j_2 {
    private final f2.c_2 a;
    private final TaskExecutor b;
    private final long c;

    public e(f2.c_2 input, TaskExecutor scheduler, long timeoutMillis, int kind) {
        a = input;
        b = scheduler;
        c = timeoutMillis;
    }

    @Override
    public Object m(app.future.ResultCompleter completer) {
        // Copies the input's value, failure or cancellation into the completer's future; this is
        // the branch that competes with the timeout task.
        l_2.b(a, completer.future);
        final Runnable timeout = () -> completer.setException(
                new TimeoutException("Future[" + a + "] is not done within " + c + " ms."));
        b.schedule(timeout, c);
        // Once the input settles, the pending timeout task is cancelled on the settling thread
        // through the direct executor.
        a.a(() -> b.cancel(timeout), F.b_2.a);
        return "TimeoutFuture[" + a + "]";
    }
}
