package c2;

/** Takes a successful task's value. */
public interface f_2 {
    /**
     * Receives the value alone; neither the task nor a failure is passed.
     */
    void b(Object value);
}
