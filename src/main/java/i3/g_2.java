package i3;

/** A barcode's value: type, format, raw and display value, and the detail of its type. */
public final class g_2 {
    private final int a;
    private final int b;
    private final String c;
    private final byte[] d;
    private final String f;
    private final Object g;

    public g_2(int type, int format, String raw, byte[] rawBytes, String display, Object detail) {
        a = type;
        b = format;
        c = raw;
        d = rawBytes;
        f = display;
        g = detail;
    }

    public int e() {
        return a;
    }

    public int c() {
        return b;
    }

    public String E() {
        return c;
    }

    /**
     * Returns the stored array itself, so a caller's changes show here.
     */
    public byte[] D() {
        return d;
    }

    public String s() {
        return f;
    }

    /** Contact: a name, b organization, c phones, d emails, e urls, f addresses. */
    public h_2 z() {
        // Every typed getter casts the same detail object. Call only the one matching e(): a wrong
        // one throws ClassCastException, or for another h_2 type returns its fields under the
        // wrong meaning.
        return (h_2) g;
    }

    public c_2 i() {
        return (c_2) g;
    }

    public e h() {
        return (e) g;
    }

    /** SMS: a message, b number. */
    public h_2 r() {
        return (h_2) g;
    }

    /** URL: a title, b url. */
    public h_2 l() {
        return (h_2) g;
    }

    /** Wi-Fi: a encryption, b ssid, c password. */
    public h_2 w() {
        return (h_2) g;
    }

    /** Geo point: a latitude, b longitude. */
    public h_2 j() {
        return (h_2) g;
    }

    /** Calendar event: a summary, b description, c location, d organizer, e status, f start, g end. */
    public h_2 F() {
        return (h_2) g;
    }

    /**
     * Driver licence: a first name, b last name, c gender, d street, e city, f state, g zip,
     * h number, i issue date, j expiry date, k birth date, l country.
     */
    public h_2 p() {
        return (h_2) g;
    }
}
