package i3;

/** The detail fields of a barcode value, in the order its type lists them (see {@link g_2}). */
public final class h_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;

    public h_2(Object... values) {
        // Pads with nulls to 12 entries, so missing trailing fields are null and values past 12
        // are dropped. For example, two values fill only a and b.
        final Object[] padded = java.util.Arrays.copyOf(values, 12);
        a = padded[0];
        b = padded[1];
        c = padded[2];
        d = padded[3];
        e = padded[4];
        f = padded[5];
        g = padded[6];
        h = padded[7];
        i = padded[8];
        j = padded[9];
        k = padded[10];
        l = padded[11];
    }
}
