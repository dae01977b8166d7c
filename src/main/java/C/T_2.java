package C;

/** A surface was closed before use; `a` is that surface. */
public final class T_2 extends Exception {
    public final app.camera.ManagedSurface a;

    /**
     * Carries the closed surface so handlers know which one failed.
     */
    public T_2(String message, app.camera.ManagedSurface surface) {
        super(message);
        a = surface;
    }
}
