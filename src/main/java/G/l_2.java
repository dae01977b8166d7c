/*
 * Future helpers built on one listener method. Each helper that links futures, other than the
 * immediate one, goes through a, which reads a settled future and reports it to a callback. b
 * copies one future's outcome into another, and j chains a step between two futures.
 */
package G;

import app.camera.CompletionCallback;
import app.future.CompleterFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Future helpers. */
public final class l_2 {
    /** An immediate future of `value`. */
    public static f2.c_2 e(Object value) {
        // Kind 0 of n_2 completes with the value at construction, so listeners run as soon as they
        // are added.
        return new n_2(0, value);
    }

    /** A view of `input` whose cancellation leaves `input` running. */
    public static f2.c_2 f(f2.c_2 input) {
        final CompleterFuture view = new CompleterFuture();
        // Links only from input to view, so cancelling the view never reaches input.
        b(input, view);
        return view;
    }

    /** The future `fn` gives for `input`'s value, run on `executor`; a failure passes through. */
    public static f2.c_2 j(f2.c_2 input, a_2 fn, Executor executor) {
        final CompleterFuture out = new CompleterFuture();
        a(input, new CompletionCallback() {
            @Override
            public void onSuccess(Object value) {
                try {
                    // The step's own future is copied into out, so its failure or cancellation
                    // also reaches out; a RuntimeException thrown by fn itself fails out directly.
                    b(fn.apply(value), out);
                } catch (RuntimeException e) {
                    out.completeExceptionally(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                out.completeExceptionally(t);
            }
        }, executor);
        return out;
    }

    /** Tells `callback` the outcome of `future`, on `executor`. */
    public static void a(f2.c_2 future, CompletionCallback callback, Executor executor) {
        // The listener runs after the future settles, so get() here returns or throws without
        // blocking.
        future.a(() -> {
            final Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                // Unwraps the ExecutionException so callbacks see the original failure. Other
                // exceptions, such as a CancellationException, pass through as they are.
                callback.onFailure(e.getCause());
                return;
            } catch (Exception e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** Settles `out` as `in` settles. */
    static void b(f2.c_2 in, CompleterFuture out) {
        a(in, new CompletionCallback() {
            @Override
            public void onSuccess(Object value) {
                out.complete(value);
            }

            @Override
            public void onFailure(Throwable t) {
                // A cancelled input also arrives here through a CancellationException, and it is
                // passed on as a cancellation of out rather than as a failure.
                if (in.isCancelled()) {
                    out.cancel(false);
                } else {
                    out.completeExceptionally(t);
                }
            }
        }, F.b_2.a);
    }
}
