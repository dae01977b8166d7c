package t;

/** The screen flash: `a` lights the screen (main thread), `c` schedules its timeouts. */
public final class U_2 {
    /**
     * Post this to the main thread, because it lights the screen.
     */
    public final Runnable a;
    public final app.executors.TaskExecutor c;

    public U_2(Runnable flash, app.executors.TaskExecutor scheduler) {
        a = flash;
        c = scheduler;
    }
}
