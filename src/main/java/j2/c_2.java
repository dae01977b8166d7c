package j2;

/** Makes a component from its dependencies. */
public interface c_2 {
    /**
     * Fetch dependencies by type from deps; the returned object is the component.
     */
    Object d(t.v0_2 deps);
}
