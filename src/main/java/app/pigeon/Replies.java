/*
 * Forwards a value or a failure unchanged to the callback's success or error method.
 */
package app.pigeon;

/** Answers reply callbacks. */
public final class Replies {
    private Replies() {
    }

    public static void success(Object value, ReplyCallback callback) {
        callback.success(value);
    }

    public static void error(Throwable failure, ReplyCallback callback) {
        callback.error(failure);
    }
}
