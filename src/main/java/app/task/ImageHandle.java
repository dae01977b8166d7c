package app.task;

/** A captured image; closing frees its buffer. */
public final class ImageHandle implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        // Only marks closed, so a second call changes nothing.
        closed = true;
    }
}
