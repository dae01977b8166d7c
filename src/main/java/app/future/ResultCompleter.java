package app.future;

/** Completes its future with a value or a failure. */
public final class ResultCompleter {
    public final CompleterFuture future = new CompleterFuture();

    /**
     * Returns false when the future already finished or was cancelled; the first outcome stands.
     */
    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        return future.completeExceptionally(failure);
    }

    /** Runs `listener` on `executor` if the future is cancelled. */
    public void a(Runnable listener, java.util.concurrent.Executor executor) {
        future.a(() -> {
            if (future.isCancelled()) {
                listener.run();
            }
        }, executor);
    }
}
