package app.parcel2;

/** State checks. */
public final class StateChecks {
    private StateChecks() {
    }

    /** Throws IllegalStateException with the message unless the condition holds. */
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
