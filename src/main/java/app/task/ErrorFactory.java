package app.task;

import app.parcel2.ResultSink;
import app.pigeon.ChannelError;

/** The errors of channel calls. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    /** The error of a channel that could not be reached; it goes to the result sink as the call's failure. */
    public static ChannelError connectionError(String code, String message, Object details) {
        ChannelError error = new ChannelError(code, message, details);
        // Every error made here is logged at creation, even if it is never thrown.
        ResultSink.failure(error);
        return error;
    }
}
