/*
 * Throws IllegalStateException off the main thread; a thread without a Looper also fails.
 */
package app.parcel2;

import android.os.Looper;

/** Thread checks. */
public final class Threads {
    private Threads() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
