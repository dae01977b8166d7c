package j2;

/** A component: the factory that makes it. */
public final class a_2 {
    public final c_2 f;

    public a_2(c_2 factory) {
        // Stores the factory; the component itself is made through f.d.
        f = factory;
    }
}
