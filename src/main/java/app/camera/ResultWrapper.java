package app.camera;

/** The value an observable's data holds. */
public final class ResultWrapper {
    public final StateValue value;

    /**
     * Holds the value as given; null is kept.
     */
    public ResultWrapper(StateValue value) {
        this.value = value;
    }
}
