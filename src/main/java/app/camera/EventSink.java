package app.camera;

/** Takes camera and frame events. */
public interface EventSink {
    /**
     * Events of any type arrive here; implementations cast as needed.
     */
    void deliver(Object event);
}
