/*
 * Bundles the scheduler's collaborators: backend registry, event store and work scheduler, with
 * the store also held as its Guard.
 */
package app.scheduling;

import app.backends.BackendRegistry;
import app.guard.Guard;
import app.store.EventStore;

import java.util.logging.Logger;

/** Schedules transport events: the registered backends, the store, and the upload scheduler. */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    public final BackendRegistry backends;
    public final EventStore store;
    public final Guard guard;
    public final WorkScheduler workScheduler;

    public EventScheduler(BackendRegistry backends, EventStore store, WorkScheduler workScheduler) {
        this.backends = backends;
        this.store = store;
        // Because the store is the guard, guard.runCritical runs work in one SQLite transaction.
        guard = store;
        this.workScheduler = workScheduler;
    }
}
