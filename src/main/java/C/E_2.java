package C;

/** A retry lifecycle bounded by a timeout. */
public final class E_2 {
    public final long timeoutMillis;

    /**
     * The timeout is kept as given, with no range check.
     */
    public E_2(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
