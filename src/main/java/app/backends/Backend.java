package app.backends;

import app.events.Event;

/** A transport backend: it adds its metadata to the events sent through it. */
public interface Backend {
    /**
     * Event metadata is unmodifiable, so additions come back in a returned Event.
     */
    Event decorate(Event event);
}
