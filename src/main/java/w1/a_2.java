package w1;

/** The event store's settings: `b` is how many events one upload batch loads. */
public final class a_2 {
    /**
     * Set once in the constructor and final, so the batch size never changes.
     */
    public final int b;

    public a_2(int loadBatchSize) {
        b = loadBatchSize;
    }
}
