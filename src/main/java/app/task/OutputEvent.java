package app.task;

import app.processing.OutputSurface;

/** An output surface's request to close. */
public final class OutputEvent {
    public final OutputSurface output;

    /**
     * The output is kept as given, null included.
     */
    public OutputEvent(OutputSurface output) {
        this.output = output;
    }
}
