package app.usermeta;

import app.metastore.MetadataFileStore;

import java.util.concurrent.atomic.AtomicMarkableReference;

/** A crash-report user's metadata: the user id (marked while not yet written) and its file store. */
public final class MetadataState {
    /**
     * Starts as null and unmarked. The id and its mark always change together in one atomic step.
     */
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);
    public final MetadataFileStore store;

    public MetadataState(MetadataFileStore store) {
        this.store = store;
    }
}
