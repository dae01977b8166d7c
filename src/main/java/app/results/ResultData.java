package app.results;

/** A computed result sent back over a channel. */
public final class ResultData {
    public final Object value;

    /**
     * The value is kept as given, null included.
     */
    public ResultData(Object value) {
        this.value = value;
    }
}
