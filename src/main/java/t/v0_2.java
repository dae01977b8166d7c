package t;

/** Gives a component's dependencies by type. */
public interface v0_2 {
    /**
     * Callers cast the result to the type they asked for.
     */
    Object a(Class<?> type);
}
