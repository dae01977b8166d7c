package app.tasks;

/** Gives the value to continue with once a task has finished. */
public interface TaskContinuation {
    /**
     * The task passed in has finished, and its outcome decides the value returned.
     */
    Object then(PendingTask task);
}
