package E3;

import io.flutter.plugin.common.MethodChannel;

/** The method-channel result under its short names. */
public interface h extends MethodChannel.Result {
    /**
     * The short names only forward to success and error, unchanged.
     */
    default void b(Object value) {
        success(value);
    }

    default void a(String code, String message, Object details) {
        error(code, message, details);
    }
}
