package app.util;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Closes when not null; a failure is logged with the message. */
    public static void closeQuietly(Closeable closeable, String message) {
        // A null closeable is skipped without logging.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Only IOException is caught and logged; other exceptions from close still
                // propagate.
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
