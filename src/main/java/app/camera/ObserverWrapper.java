package app.camera;

import app.task.CallbackRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Hands an observable's new values to an observer on the observer's executor while active. */
public final class ObserverWrapper {
    /** Told of each new value. */
    public interface Observer {
        void update(StateValue value);
    }

    /**
     * Starts true: a new wrapper delivers until made inactive.
     */
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Executor executor;
    public final Observer observer;

    public ObserverWrapper(Executor executor, Observer observer) {
        this.executor = executor;
        this.observer = observer;
    }

    public void onChanged(ResultWrapper result) {
        // Hands off to the observer's executor; whether it runs inline depends on that executor.
        executor.execute(new CallbackRunnable(15, this, result));
    }
}
