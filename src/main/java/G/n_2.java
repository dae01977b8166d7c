package G;

/** An already settled future: kind 1 failed with the given throwable, else done with the value. */
public final class n_2 extends app.future.CompleterFuture {
    public static final n_2 O = new n_2(0, null);

    public n_2(int kind, Object value) {
        // Kind 1 needs a Throwable value, else ClassCastException; any other kind succeeds.
        if (kind == 1) {
            completeExceptionally((Throwable) value);
        } else {
            complete(value);
        }
    }
}
