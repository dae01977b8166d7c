package V1;

/** The shared executors: direct and main thread. */
public final class d0_2 {
    /**
     * Runs tasks inline on the calling thread.
     */
    public static F.b_2 a() {
        return F.b_2.a;
    }

    public static app.executors.MainThreadExecutor d() {
        return app.executors.MainThreadExecutor.INSTANCE;
    }
}
