package v1;

/** The uploader: `c` is its event store, `i` its store of dropped-event counts. */
public final class f_2 {
    public final Object c;
    /**
     * Both stores are typed as Object, so callers cast them to the stores they expect.
     */
    public final Object i;

    public f_2(Object eventStore, Object droppedCounts) {
        c = eventStore;
        i = droppedCounts;
    }
}
