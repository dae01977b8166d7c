package app.functions;

/** Takes values handed to it. */
public interface Sink {
    /**
     * Values arrive as Object; each implementation casts or ignores them.
     */
    void accept(Object value);
}
