package w1;

/** One metadata row of an event: name and value. */
public final class h {
    public final String a;
    public final String b;

    /**
     * The constructor takes the name before the value, and a and b keep that order.
     */
    public h(String name, String value) {
        a = name;
        b = value;
    }
}
