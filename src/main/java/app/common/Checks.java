package app.common;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Gives the string, or throws IllegalArgumentException with the message when null or empty. */
    public static String requireNonEmpty(String value, String message) {
        // Whitespace-only strings pass; only null and empty are rejected.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
