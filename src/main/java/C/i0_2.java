package C;

/**
 * Camera work by kind: 11 unregisters a stream-update callback, 19 lights the screen flash,
 * 20 applies a focus and metering action, 21 sets a zoom state; each settles its completer.
 */
public final class i0_2 implements Runnable {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int d;

    public i0_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        d = kind;
    }

    @Override
    public void run() {
        // Casts depend on kind; a wrong argument type throws ClassCastException.
        switch (d) {
            // Sets the flag before removal, so the callback ignores later captures.
            case 11:
                ((java.util.concurrent.atomic.AtomicBoolean) a).set(true);
                ((E0_2) b).b.c((v0_2) c);
                return;
            case 19:
                ((t.U_2) a).a.run();
                ((app.future.ResultCompleter) c).set(null);
                return;
            case 20:
                ((t.s0_2) a).c = (A.H_2) c;
                ((app.future.ResultCompleter) b).set(null);
                return;
            // Any other kind runs as 21; its completer is in `b`, unlike 19.
            default:
                ((F1.o_2) a).d = (H.b_2) c;
                ((app.future.ResultCompleter) b).set(null);
        }
    }
}
