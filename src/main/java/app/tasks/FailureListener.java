package app.tasks;

/** Told when a task has failed. */
public interface FailureListener {
    /**
     * Called with the exception that ended the task; nothing else is passed.
     */
    void onFailure(Exception failure);
}
