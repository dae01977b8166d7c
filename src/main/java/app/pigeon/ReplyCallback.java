package app.pigeon;

/** Answers a call: with a value, or with the failure. */
public interface ReplyCallback {
    /**
     * The value is passed as the caller gave it, null included.
     */
    void success(Object value);

    void error(Throwable failure);
}
