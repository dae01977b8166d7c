package app.parcel2;

import android.util.Log;

/** Where the results of the calls that no caller waits for end up. */
public final class ResultSink {
    static final String TAG = "ResultSink";

    private ResultSink() {
    }

    /** Takes a failed result: the failure is logged with its error. */
    public static void failure(Throwable error) {
        // Only logged, never rethrown. A null message prints as "null", and the stack trace comes
        // from the error.
        Log.w(TAG, "Call failed: " + error.getMessage(), error);
    }
}
