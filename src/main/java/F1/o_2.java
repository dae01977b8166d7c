package F1;

/** Zoom: runs on `c`; `d` is the zoom state in force. */
public final class o_2 {
    public final app.executors.QueueExecutor c;
    /**
     * Replaced whole with each zoom state; starts null.
     */
    public H.b_2 d;

    public o_2(app.executors.QueueExecutor executor) {
        c = executor;
    }
}
