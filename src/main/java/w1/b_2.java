package w1;

import app.events.Event;
import app.events.EventContext;

/** A stored event: its row id, context and event. */
public final class b_2 {
    /**
     * The events._id of the row; j fills it from column 0.
     */
    public final long a;
    public final EventContext b;
    public final Event c;

    public b_2(long id, EventContext context, Event event) {
        a = id;
        b = context;
        c = event;
    }
}
