/*
 * An immutable email record. A barcode value of email type returns it from g_2.i(), which casts
 * its detail object to this class.
 */
package i3;

/** An email: type, address, subject, body. */
public final class c_2 {
    public final int a;
    public final String b;
    public final String c;
    public final String d;

    public c_2(int type, String address, String subject, String body) {
        a = type;
        b = address;
        c = subject;
        d = body;
    }
}
