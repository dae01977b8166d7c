package d0;

import app.future.ResultCompleter;

/** Starts the work that settles a completer, returning a label for the future. */
public interface j_2 {
    /**
     * The returned label only names the future; settling is done through the completer.
     */
    Object m(ResultCompleter completer);
}
