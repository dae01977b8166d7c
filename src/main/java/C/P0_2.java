package C;

/** Adapts a retry lifecycle to a timeout. */
public final class P0_2 {
    public final long timeoutMillis;
    public final E_2 lifecycle;

    /**
     * The timeout is kept apart from the lifecycle's own timeout.
     */
    public P0_2(long timeoutMillis, E_2 lifecycle) {
        this.timeoutMillis = timeoutMillis;
        this.lifecycle = lifecycle;
    }
}
