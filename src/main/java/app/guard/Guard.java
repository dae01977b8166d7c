package app.guard;

/** Runs a task as one critical section of the store it guards. */
public interface Guard {
    /**
     * One call is one critical section; work split over several calls runs as separate sections.
     */
    void runCritical(Runnable task);
}
