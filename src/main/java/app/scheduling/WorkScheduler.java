package app.scheduling;

import app.events.EventContext;

/** Asks for an upload of a context's stored events. */
public interface WorkScheduler {
    /**
     * The context picks the stored events that the upload covers.
     */
    void schedule(EventContext context, int attempt);
}
