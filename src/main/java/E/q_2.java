package E;

import android.util.Log;

/** The camera log. */
public final class q_2 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
