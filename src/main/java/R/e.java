package R;

/** The camera provider; `a` is its initialisation lock. */
public final class e {
    /**
     * A lock object of its own, separate from the provider's monitor.
     */
    public final Object a = new Object();
}
