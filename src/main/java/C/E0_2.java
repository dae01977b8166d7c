package C;

/** A session config builder; `b` builds its repeating capture. */
public final class E0_2 {
    /**
     * One capture builder per config, made with it and never replaced.
     */
    public final w0_2 b = new w0_2();
}
