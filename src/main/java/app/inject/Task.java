package app.inject;

/** Provides a value when asked. */
public interface Task {
    /**
     * The interface fixes no caching or thread rule; each implementation sets its own.
     */
    Object get();
}
