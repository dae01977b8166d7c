package t;

/** A pipeline stage: `a` starts it, `n` gives the future it settles. */
public final class i0_2 {
    public boolean b;
    public final app.future.CompleterFuture c = new app.future.CompleterFuture();

    public void a() {
        // Only sets the flag; it does not settle the future that n returns.
        b = true;
    }

    public f2.c_2 n() {
        return c;
    }
}
