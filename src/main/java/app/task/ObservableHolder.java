package app.task;

import app.lifecycle.ObservableData;

/** An observable: its data, and the observers registered on it. */
public final class ObservableHolder {
    /**
     * Made with the holder and, being final, never replaced.
     */
    public final ObservableData data = new ObservableData();
}
