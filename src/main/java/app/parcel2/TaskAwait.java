package app.parcel2;

import app.tasks.TaskSource;

import java.util.concurrent.ExecutionException;

/** Waits for tasks. */
public final class TaskAwait {
    private TaskAwait() {
    }

    /** Blocks until the task ends; gives its result or throws its failure. */
    public static Object await(TaskSource.SourcedTask task) throws Exception {
        try {
            return task.get();
        } catch (ExecutionException e) {
            // Rethrows the task's own exception. A cause that isn't an Exception, such as an
            // Error, stays wrapped in the ExecutionException.
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
