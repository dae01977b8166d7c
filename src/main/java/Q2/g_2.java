package Q2;

import android.content.Intent;

/** Counts a service's running intents; each finished intent's task ends in `a`. */
public class g_2 {
    public int b;

    public void a(Intent intent) {
        synchronized (this) {
            // Locked so concurrent finishes don't lose a decrement.
            b--;
        }
    }
}
