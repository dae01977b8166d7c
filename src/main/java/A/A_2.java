package A;

import android.content.Context;

/**
 * CameraX: initialises on its executor `d`; once initialised, `a` is the app context and `c` the
 * camera ids; `b` is the initialisation future.
 */
public final class A_2 {
    public final java.util.concurrent.Executor d;
    public Context a;
    public String[] c;
    public final f2.c_2 b;

    public A_2(Context context, java.util.concurrent.Executor executor) {
        d = executor;
        // `a` and `c` hold nothing until initialisation runs; read them only after `b` succeeds.
        b = V1.N5.a(new app.task.DispatchTask(0, this, context));
    }
}
