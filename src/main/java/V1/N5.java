package V1;

import app.future.ResultCompleter;

/** Turns a resolver into a future: the resolver gets the completer that settles it. */
public final class N5 {
    public static f2.c_2 a(d0.j_2 resolver) {
        final ResultCompleter completer = new ResultCompleter();
        try {
            resolver.m(completer);
        } catch (RuntimeException e) {
            // A resolver that throws gives a failed future instead of throwing here.
            completer.setException(e);
        }
        return completer.future;
    }
}
