package app.camera;

/** Told of a future's value or failure. */
public interface CompletionCallback {
    void onSuccess(Object value);

    /**
     * In l_2, gets the cause of an ExecutionException, not the wrapper.
     */
    void onFailure(Throwable failure);
}
