package C;

/** Takes pictures through the session held in `d`. */
public final class B0_2 {
    public final Object d;

    /**
     * Keeps the session as given; any object is accepted.
     */
    public B0_2(Object session) {
        d = session;
    }
}
