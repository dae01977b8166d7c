/*
 * An event whose metadata can only be added to through a copy. toBuilder copies the metadata into
 * a builder, addMetadata puts entries, and build makes a new Event that reuses the other fields.
 */
package app.events;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A transport event: its transport, code, times, payload, and the metadata added to it. */
public final class Event {
    public final String transportName;
    public final Integer code;
    public final long eventMillis;
    public final long uptimeMillis;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public Event(String transportName, Integer code, long eventMillis, long uptimeMillis, byte[] payload,
            Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.payload = payload;
        // Copied, then wrapped as read-only, so later changes to the caller's map or a builder
        // leave this event unchanged. A null map throws NullPointerException.
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    /** A copy of an event with metadata added. */
    public static final class Builder {
        private final Event base;
        private final Map<String, String> metadata;

        Builder(Event base) {
            this.base = base;
            metadata = new HashMap<>(base.metadata);
        }

        public Builder addMetadata(String name, String value) {
            // A name that is already present is overwritten, so adding "model" twice keeps the
            // second value.
            metadata.put(name, value);
            return this;
        }

        public Event build() {
            // The payload array is passed on, not copied, so the built event and the base share
            // it.
            return new Event(base.transportName, base.code, base.eventMillis, base.uptimeMillis, base.payload, metadata);
        }
    }
}
