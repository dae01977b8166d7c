/*
 * Extends EventStore with the queries the uploader needs. j loads a batch of one context's events
 * by joining events to transport_contexts, p turns row ids into an SQL list, and l keeps a running
 * count of dropped events for each source and reason. P holds the settings passed in, among them
 * the load batch size.
 */
package w1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.events.Event;
import app.events.EventContext;
import app.store.EventStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The event store as the uploader uses it: batches by context, dropped-event counts, its settings. */
public final class i_2 extends EventStore {
    public final a_2 P;

    public i_2(Context context, String name, a_2 settings) {
        super(context, name);
        P = settings;
    }

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    /** Up to `limit` events of `ctx`, oldest first, without their metadata. */
    public List<b_2> j(SQLiteDatabase db, EventContext ctx, int limit) {
        final List<b_2> events = new ArrayList<>();
        // rawQuery binds only string arguments, so the priority goes in as its ordinal and the
        // limit as text. With a limit of 50 and 120 matching rows, the query returns the 50 rows
        // with the lowest ids.
        try (Cursor c = db.rawQuery("SELECT events._id, transport_name, code, timestamp_ms,"
                + " uptime_ms, payload FROM events JOIN transport_contexts"
                + " ON events.context_id = transport_contexts._id"
                + " WHERE backend_name = ? AND priority = ? ORDER BY events._id LIMIT ?",
                new String[] {ctx.backendName, String.valueOf(ctx.priority.ordinal()),
                        String.valueOf(limit)})) {
            while (c.moveToNext()) {
                // Column 2, code, is nullable, so isNull is checked first; without that check
                // getInt would turn a stored null into 0. Metadata is not loaded and is left as an
                // empty map.
                events.add(new b_2(c.getLong(0), ctx, new Event(c.getString(1),
                        c.isNull(2) ? null : c.getInt(2), c.getLong(3), c.getLong(4), c.getBlob(5),
                        Collections.emptyMap())));
            }
        }
        return events;
    }

    /** The ids as an SQL list, e.g. "(3,7)". */
    public static String p(Iterable<Long> ids) {
        // TextUtils.join puts commas only between items, so a single id 3 gives "(3)" and an empty
        // iterable gives "()".
        return "(" + TextUtils.join(",", ids) + ")";
    }

    /** Adds `count` to the events of `source` dropped for `reason`. */
    public void l(long count, s1.c_2 reason, String source) {
        // The existence check and the update or insert that follows both run inside one
        // runCritical call.
        runCritical(() -> {
            final SQLiteDatabase db = a();
            // A reason is matched by its stored code rather than its name, so INVALID_PAYLOD is
            // looked up as 5.
            final String[] key = {source, String.valueOf(reason.a)};
            try (Cursor c = db.rawQuery(
                    "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
                // An existing row is incremented in place: with 3 already stored and a count of 2,
                // it becomes 5.
                if (c.moveToFirst()) {
                    db.execSQL("UPDATE log_event_dropped SET events_dropped_count ="
                            + " events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                            new Object[] {count, source, reason.a});
                    return;
                }
            }
            // This is reached only when no row matched, so the first drop for a source and reason
            // inserts a row holding the count itself. insertOrThrow raises an SQLException if the
            // insert fails.
            final ContentValues row = new ContentValues();
            row.put("log_source", source);
            row.put("reason", reason.a);
            row.put("events_dropped_count", count);
            db.insertOrThrow("log_event_dropped", null, row);
        });
    }
}
