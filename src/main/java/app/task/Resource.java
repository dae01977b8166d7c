package app.task;

/** Something to release. */
public interface Resource {
    /**
     * Returns nothing, so a release reports no result back.
     */
    void release();
}
