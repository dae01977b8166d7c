/*
 * A CompletableFuture whose hook, a, runs a Runnable on the given executor once the future
 * completes, fails or is cancelled.
 */
package app.future;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** The future that a ResultCompleter completes. */
public class CompleterFuture extends CompletableFuture<Object> implements f2.c_2<Object> {
    @Override
    public void a(Runnable listener, Executor executor) {
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
