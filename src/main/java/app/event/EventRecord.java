package app.event;

/** An event of a session, as it is uploaded. */
public final class EventRecord {
    public final String type;
    public final String sessionId;
    public final long timestampMillis;

    /**
     * Time is in milliseconds; all fields are kept as given.
     */
    public EventRecord(String type, String sessionId, long timestampMillis) {
        this.type = type;
        this.sessionId = sessionId;
        this.timestampMillis = timestampMillis;
    }
}
