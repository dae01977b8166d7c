package c2;

/** A completed task: successful with its value, else failed with its exception (null if cancelled). */
public final class i_2 implements app.tasks.PendingTask {
    private final boolean a;
    private final Object b;
    private final Exception c;

    public i_2(boolean successful, Object value, Exception failure) {
        a = successful;
        b = value;
        c = failure;
    }

    public boolean g() {
        return a;
    }

    public Object e() {
        return b;
    }

    /**
     * Read this only when g() is false. A null result there means the task was cancelled.
     */
    public Exception d() {
        return c;
    }
}
