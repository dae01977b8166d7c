package A;

/** A part started by `a`. */
public final class G0_2 {
    public boolean b;

    /**
     * Marks the part started; calling it again changes nothing.
     */
    public void a() {
        b = true;
    }
}
