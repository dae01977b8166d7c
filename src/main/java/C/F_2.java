package C;

/** A timeout configuration: how long to keep retrying, and its kind. */
public final class F_2 {
    public final long timeoutMillis;
    public final int kind;

    /**
     * Both values are kept unchecked; a zero or negative timeout passes.
     */
    public F_2(long timeoutMillis, int kind) {
        this.timeoutMillis = timeoutMillis;
        this.kind = kind;
    }
}
