package H;

/** A zoom state: its ratio. */
public final class b_2 {
    public final float a;

    /**
     * The ratio is kept as given; no range is enforced.
     */
    public b_2(float ratio) {
        a = ratio;
    }
}
