package app.output;

import android.net.Uri;

/** Where a capture was saved. */
public final class SaveResult {
    /**
     * Stored as given; this class does not check it for null.
     */
    public final Uri savedUri;

    public SaveResult(Uri savedUri) {
        this.savedUri = savedUri;
    }
}
