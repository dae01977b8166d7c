/*
 * Holds the latest ResultWrapper and pushes each new value, synchronously on the caller's thread,
 * to every registered observer.
 */
package app.lifecycle;

import app.camera.ObserverWrapper;
import app.camera.ResultWrapper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** A value holder with observers: each value set goes to every observer. */
public final class ObservableData {
    /**
     * A copy-on-write set lets observers be added or removed during a setValue loop without
     * ConcurrentModificationException; adding one twice has no effect.
     */
    private final Set<ObserverWrapper> observers = new CopyOnWriteArraySet<>();
    private volatile ResultWrapper value;

    public void observe(ObserverWrapper observer) {
        observers.add(observer);
    }

    public void removeObserver(ObserverWrapper observer) {
        observers.remove(observer);
    }

    public ResultWrapper getValue() {
        return value;
    }

    /**
     * The value is stored before notifying, so an observer that calls getValue sees the new value.
     */
    public void setValue(ResultWrapper value) {
        this.value = value;
        for (ObserverWrapper observer : observers) {
            observer.onChanged(value);
        }
    }
}
