package J3;

/** An event source with a dispatch pending flag `a`. */
public final class l_2 {
    /**
     * A plain flag; it starts false.
     */
    public boolean a;
}
