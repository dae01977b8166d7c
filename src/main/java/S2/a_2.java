package S2;

/** A user-agent entry: name and value. */
public final class a_2 {
    public final String a;
    public final String b;

    /**
     * Name and value are kept as given; either may be null.
     */
    public a_2(String name, String value) {
        a = name;
        b = value;
    }
}
