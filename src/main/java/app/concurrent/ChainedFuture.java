package app.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/** A future whose value is a step applied to another future's value; failures pass through. */
public final class ChainedFuture extends CompletableFuture<Object> {
    public ChainedFuture(CompletableFuture<?> input, Function<Object, Object> step) {
        // Runs on the completing thread, or at once if `input` is already done.
        input.whenComplete((value, failure) -> {
            if (failure != null) {
                // Failures skip `step` and pass through.
                completeExceptionally(failure);
                return;
            }
            try {
                complete(step.apply(value));
            } catch (RuntimeException e) {
                completeExceptionally(e);
            }
        });
    }
}
