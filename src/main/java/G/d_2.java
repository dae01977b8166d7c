package G;

/** A future chain: settles as the future it starts from. */
public final class d_2 extends app.future.CompleterFuture {
    public static d_2 b(f2.c_2 from) {
        final d_2 chain = new d_2();
        // Mirrors success, failure and cancellation of `from` into the chain.
        l_2.b(from, chain);
        return chain;
    }
}
