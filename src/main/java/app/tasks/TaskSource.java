package app.tasks;

import java.util.concurrent.CompletableFuture;

/** Makes a task and ends it with a result or a failure. */
public final class TaskSource {
    /** A task whose outcome is a future's. */
    public static final class SourcedTask extends CompletableFuture<Object> implements PendingTask {
    }

    /**
     * Each source has one task. The first call to succeed or fail settles it, and later calls have
     * no effect.
     */
    public final SourcedTask task = new SourcedTask();

    public void succeed(Object result) {
        task.complete(result);
    }

    public void fail(Exception failure) {
        task.completeExceptionally(failure);
    }
}
