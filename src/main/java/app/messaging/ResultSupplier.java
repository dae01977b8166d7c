package app.messaging;

/** Gives a result, or throws. */
public interface ResultSupplier {
    /**
     * May throw checked exceptions, so callers must catch Exception, not only runtime ones.
     */
    Object get() throws Exception;
}
