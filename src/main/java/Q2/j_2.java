package Q2;

/** Shares one running token task per key; `b` maps keys to those tasks. */
public final class j_2 {
    /**
     * Keyed so calls for one key share a single task.
     */
    public final c0.b_2 b = new c0.b_2();
}
