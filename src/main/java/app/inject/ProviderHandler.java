package app.inject;

/** Told when a provider has become available. */
public interface ProviderHandler {
    /**
     * Receives the provider itself; the value comes from calling its get.
     */
    void handle(Task provider);
}
