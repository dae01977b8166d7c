package app.session;

import android.util.JsonWriter;
import app.event.EventRecord;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/** The encoders of session events. */
public final class EventEncoders {
    private EventEncoders() {
    }

    /** Writes an event to a stream. */
    public interface Encoder {
        void encode(EventRecord event, OutputStream out) throws IOException;
    }

    /** Writes the event's fields to the stream as one JSON object, in UTF-8. */
    public static final Encoder encoder = (event, out) -> {
        JsonWriter json = new JsonWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
        // A null string field is written as JSON null.
        json.beginObject()
                .name("type").value(event.type)
                .name("sessionId").value(event.sessionId)
                .name("timestampMillis").value(event.timestampMillis)
                .endObject();
        // Flushes without closing, so the buffered text is written out and the caller's stream
        // stays open.
        json.flush();
    };
}
