package app.imagecapture;

import java.util.ArrayList;
import java.util.List;

/** The capture tasks under way. */
public final class CaptureQueue {
    /**
     * A plain ArrayList: it is not synchronized, so access from several threads needs outside
     * locking.
     */
    public final List<CaptureTask> activeTasks = new ArrayList<>();
}
