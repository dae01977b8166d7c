package V1;

import android.os.Handler;
import android.os.Looper;

/** The shared executors: direct and main thread. */
public final class d0_2 {
    private static F.e main;

    public static F.b_2 a() {
        return F.b_2.a;
    }

    public static synchronized F.e d() {
        if (main == null) {
            main = new F.e(new Handler(Looper.getMainLooper()));
        }
        return main;
    }
}
