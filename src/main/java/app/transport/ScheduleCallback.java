package app.transport;

/** Told when a transport event has been scheduled: null on success, else the failure. */
public interface ScheduleCallback {
    /**
     * Check for null first: null means success, and anything else is the failure.
     */
    void onScheduled(Exception failure);
}
