package C;

/** Told of each completed capture, with the tags it carried. */
public abstract class v0_2 {
    /**
     * Called per completed capture; tags may lack any given key.
     */
    public abstract void a(o0_2 tags);
}
