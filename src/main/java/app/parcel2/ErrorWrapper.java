package app.parcel2;

import android.util.Log;
import app.pigeon.ChannelError;
import java.util.Arrays;
import java.util.List;

/** Makes the error reply of a channel call. */
public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    /**
     * A ChannelError's code, message and details; for any other error its class name, its text,
     * and its cause with the stack trace.
     */
    public static List<Object> wrap(Throwable error) {
        if (error instanceof ChannelError) {
            ChannelError channelError = (ChannelError) error;
            // Both branches give three entries, code, message and details, in that order.
            return Arrays.asList(channelError.getCode(), channelError.getMessage(), channelError.getDetails());
        }
        // Simple class name only, without the package; the stack trace goes into the third entry.
        return Arrays.asList(error.getClass().getSimpleName(), error.toString(),
                "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
    }
}
