package app.future;

import java.util.concurrent.CompletableFuture;

/** The future that a ResultCompleter completes. */
public final class CompleterFuture extends CompletableFuture<Object> {
}
