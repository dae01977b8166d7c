package x1;

/** Work run inside the store's critical section. */
public interface b_2 {
    /**
     * Runs inside the critical section, so other store work waits until it returns.
     */
    Object f();
}
