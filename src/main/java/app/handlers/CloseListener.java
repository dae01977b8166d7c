package app.handlers;

import app.functions.Sink;
import app.processing.GlProcessor;
import app.processing.OutputSurface;

/** Hears an output surface's close request and drops that output from its processor; kind 1 for the default, 2 for the dual processor. */
public final class CloseListener implements Sink {
    public final int kind;
    public final GlProcessor<?> processor;
    public final OutputSurface output;

    public CloseListener(int kind, GlProcessor<?> processor, OutputSurface output) {
        this.kind = kind;
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void accept(Object event) {
        // The event's value is not read, so every event delivered here removes this one output
        // from the processor.
        processor.removeOutput(output);
    }
}
