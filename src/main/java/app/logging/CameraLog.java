package app.logging;

import android.util.Log;

/** Camera logging. */
public final class CameraLog {
    private CameraLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
