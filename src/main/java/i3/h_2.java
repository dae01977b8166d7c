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

    public h_2(Object... v) {
        final Object[] f12 = java.util.Arrays.copyOf(v, 12);
        a = f12[0];
        b = f12[1];
        c = f12[2];
        d = f12[3];
        e = f12[4];
        f = f12[5];
        g = f12[6];
        h = f12[7];
        i = f12[8];
        j = f12[9];
        k = f12[10];
        l = f12[11];
    }
}
