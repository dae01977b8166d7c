package app.camera;

import java.util.concurrent.CompletableFuture;

/** A future resolved with its value from the start; the value is held in its state. */
public final class ResolvedFuture extends CompletableFuture<Object> {
    /** The resolved state. */
    public static final class State {
        public final Object value;

        State(Object value) {
            this.value = value;
        }
    }

    public final State state;

    public ResolvedFuture(Object value) {
        // The state is set before completing, so it is filled whenever the future is done.
        state = new State(value);
        complete(value);
    }
}
