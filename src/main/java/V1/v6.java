package V1;

/** Argument checks. */
public final class v6 {
    private v6() {
    }

    /** Throws IllegalArgumentException with the message when the condition does not hold. */
    public static void a(String message, boolean condition) {
        // Throws only when false; the message is built before the call.
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
