package c2;

/** Told when a task is complete. */
public interface d_2 {
    /**
     * Called with the finished task; check g() before reading its value.
     */
    void k(i_2 task);
}
