package F;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public final class b_2 implements Executor {
    public static final b_2 a = new b_2();

    @Override
    public void execute(Runnable command) {
        // Runs on the caller's thread; exceptions reach the caller of execute.
        command.run();
    }
}
