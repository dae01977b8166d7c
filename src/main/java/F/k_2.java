package F;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one at a time, in order, on a delegate executor. */
public final class k_2 implements Executor {
    private final Executor a;
    private final ArrayDeque<Runnable> b = new ArrayDeque<>();
    private boolean c;

    public k_2(Executor delegate) {
        a = delegate;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (b) {
            b.add(command);
            if (c) {
                return;
            }
            c = true;
        }
        a.execute(this::d);
    }

    private void d() {
        while (true) {
            final Runnable next;
            synchronized (b) {
                next = b.poll();
                if (next == null) {
                    c = false;
                    return;
                }
            }
            next.run();
        }
    }
}
