package w1;

/** Runs on an open database. */
public interface g_2 {
    /**
     * The database arrives typed as Object, so cast it before use.
     */
    Object apply_2(Object db);
}
