package t;

/** Focus and metering: runs on `b`; `c` is the action in force. */
public final class s0_2 {
    public final java.util.concurrent.Executor b;
    /**
     * Null until an action is set. Read and write it on b.
     */
    public A.H_2 c;

    public s0_2(java.util.concurrent.Executor executor) {
        b = executor;
    }
}
