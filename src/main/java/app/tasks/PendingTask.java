package app.tasks;

/** A task whose outcome its continuations and listeners are told of. */
public interface PendingTask {
}
