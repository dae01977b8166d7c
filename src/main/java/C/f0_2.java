package C;

/** Takes a camera-side value. */
public interface f0_2 {
    /**
     * Takes either info kind: a camera's or a surface's.
     */
    void e(g0_2 value);
}
