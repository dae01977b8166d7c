/*
 * The default then casts any task to i_2 and passes it to a, so a task of another class throws
 * ClassCastException.
 */
package c2;

/** Continues a completed task. */
public interface a_2 extends app.tasks.TaskContinuation {
    Object a(i_2 task);

    @Override
    default Object then(app.tasks.PendingTask task) {
        return a((i_2) task);
    }
}
