package app.events;

/** Where events go: the backend's name and the upload priority. */
public final class EventContext {
    public final String backendName;
    public final Priority priority;

    /**
     * Both values are stored as given; neither is checked for null here.
     */
    public EventContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
