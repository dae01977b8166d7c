package A;

/** One value, N. */
public final class X_2 {
    public final Object N;

    /**
     * Keeps the value as given; null is accepted.
     */
    public X_2(Object n) {
        N = n;
    }
}
