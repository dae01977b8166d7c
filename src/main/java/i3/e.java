package i3;

/** A phone: number and type. */
public final class e {
    public final String a;
    public final int b;

    /**
     * Here the number comes first and the type second, unlike a_2 and c_2.
     */
    public e(String number, int type) {
        a = number;
        b = type;
    }
}
