package A;

/** Three values: N, O and P. */
public final class H0_2 {
    public final Object N;
    public final Object O;
    public final Object P;

    /**
     * Keeps the three values as given, without checks or copies.
     */
    public H0_2(Object n, Object o, Object p) {
        N = n;
        O = o;
        P = p;
    }
}
