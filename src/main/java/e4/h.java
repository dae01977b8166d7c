/*
 * Throws a NullPointerException that names the parameter whenever a value required to be non-null
 * is null.
 */
package e4;

/** Parameter checks. */
public final class h {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
