package f2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners once it is done. */
public interface c_2<V> extends Future<V> {
    /** Runs `listener` on `executor` once this future is done (at once when it already is). */
    void a(Runnable listener, Executor executor);
}
