package J2;

/** Takes a result. */
public interface a_2 {
    /**
     * Implementations get a b_2, which carries no data of its own.
     */
    void c(b_2 result);
}
