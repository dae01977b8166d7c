package Q;

/** A camera session; `s` holds its capture pipeline (processor in `O`), null until ready. */
public final class d_2 {
    /**
     * Check for null before reading `O`; it stays null until ready.
     */
    public A.H0_2 s;
}
