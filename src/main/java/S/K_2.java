/*
 * A capture callback that settles the completer when a completed capture carries its stream-update
 * tag, then asks the main thread to remove it from the builder's callbacks.
 */
package S;

/** Ends the stream update when a capture carries the completer's tag, then unregisters itself. */
public final class K_2 extends C.v0_2 {
    private final java.util.concurrent.atomic.AtomicBoolean a;
    private final app.future.ResultCompleter b;
    private final C.E0_2 c;

    public K_2(java.util.concurrent.atomic.AtomicBoolean unregistered, app.future.ResultCompleter completer,
            C.E0_2 builder) {
        a = unregistered;
        b = completer;
        c = builder;
    }

    @Override
    public void a(C.o0_2 tags) {
        final Object tag = tags.a.get("androidx.camera.video.VideoCapture.streamUpdate");
        // The tag must equal the completer's hash code and set(null) must succeed, while getAndSet
        // lets only one call queue the removal.
        if (!a.get() && Integer.valueOf(b.hashCode()).equals(tag) && b.set(null)
                && !a.getAndSet(true)) {
            V1.d0_2.d().execute(() -> c.b.c(this));
        }
    }
}
