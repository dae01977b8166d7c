/*
 * Builds and writes the SQLite schema for transport events. persist writes an event under a
 * context row that it finds or creates, then one row per metadata entry. runCritical groups such
 * writes into one transaction. Deleting a context cascades to its events and their metadata.
 */
package app.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.events.Event;
import app.events.EventContext;
import app.guard.Guard;

import java.util.Map;

/**
 * The SQLite store of transport events: contexts (backend and priority), events, their metadata,
 * and counts of dropped events per log source and reason.
 */
public class EventStore extends SQLiteOpenHelper implements Guard {
    public EventStore(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // SQLite enforces foreign keys only when they are enabled per connection; without this,
        // the ON DELETE CASCADE clauses do nothing.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE(backend_name, priority) keeps one row per context, matching the lookup in
        // contextId.
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, UNIQUE(backend_name, priority))");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER,"
                + " num_attempts INTEGER NOT NULL DEFAULT 0,"
                + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL,"
                + " value TEXT NOT NULL, FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY(log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Runs the task as one transaction: all of its writes land, or none. */
    @Override
    public void runCritical(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            task.run();
            // Without this call endTransaction rolls back; a task that throws skips it, so nothing
            // is committed.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Stores the event under its context, with its metadata; gives the event's row id. */
    public long persist(EventContext context, Event event) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // The context row comes first because context_id is a non-null foreign key.
        values.put("context_id", contextId(db, context));
        values.put("transport_name", event.transportName);
        values.put("timestamp_ms", event.eventMillis);
        values.put("uptime_ms", event.uptimeMillis);
        values.put("payload", event.payload);
        values.put("code", event.code);
        // insertOrThrow throws on failure instead of returning -1, so metadata never points at a
        // missing row.
        long id = db.insertOrThrow("events", null, values);
        // persist opens no transaction itself; calling it inside runCritical makes the event and
        // its metadata land together.
        for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
            ContentValues row = new ContentValues();
            row.put("event_id", id);
            row.put("name", entry.getKey());
            row.put("value", entry.getValue());
            db.insertOrThrow("event_metadata", null, row);
        }
        return id;
    }

    private static long contextId(SQLiteDatabase db, EventContext context) {
        // Priority is stored as its enum ordinal; query arguments are strings, so ordinal 2 is
        // passed as "2", and SQLite's INTEGER affinity compares it as a number.
        String priority = String.valueOf(context.priority.ordinal());
        try (Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, "backend_name = ? AND priority = ?",
                new String[] {context.backendName, priority}, null, null, null)) {
            // An existing row is reused; otherwise a new one is inserted, with next_request_ms
            // defaulting to 0.
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("backend_name", context.backendName);
        values.put("priority", context.priority.ordinal());
        return db.insertOrThrow("transport_contexts", null, values);
    }
}
