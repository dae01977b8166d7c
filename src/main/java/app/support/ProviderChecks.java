package app.support;

/** Checks on the values that providers give. */
public final class ProviderChecks {
    private ProviderChecks() {
    }

    /** Takes a provided value, which must not be null (NullPointerException otherwise). */
    public static void consume(Object value) {
        // The value is otherwise unused; only its presence is checked.
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
