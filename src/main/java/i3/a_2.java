package i3;

/** A postal address: type and lines. */
public final class a_2 {
    public final int a;
    public final String[] b;

    public a_2(int type, String[] lines) {
        a = type;
        // The array is kept and not copied, so later changes to it show here.
        b = lines;
    }
}
