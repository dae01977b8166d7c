// Stand-in for Flutter's messenger: no codec and no engine. It keeps each channel's handler and lets
// the Dart side's part be played: invokeMethod delivers a call on a named channel and returns the reply.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel); else handlers.put(channel, handler);
    }

    /** Calls the method as Dart would; the reply is a MethodReply, or null when no handler is set. */
    public MethodReply invokeMethod(String channel, String method, Object arguments) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) return null;
        MethodReply reply = new MethodReply();
        // The handler runs at once on this thread, unlike Flutter's asynchronous reply; an answer
        // given later leaves answered false.
        handler.onMethodCall(new MethodCall(method, arguments), reply);
        return reply;
    }

    /** What a handler answered: a value, an error or not implemented. */
    public static final class MethodReply implements MethodChannel.Result {
        public boolean answered, implemented = true;
        public Object value;
        public String errorCode, errorMessage;
        public Object errorDetails;

        @Override public void success(Object result) { answered = true; value = result; }

        @Override public void error(String code, String message, Object details) {
            answered = true; errorCode = code; errorMessage = message; errorDetails = details;
        }

        @Override public void notImplemented() { answered = true; implemented = false; }

        @Override public String toString() {
            if (!implemented) return "not implemented";
            if (errorCode != null) return "error " + errorCode + ": " + errorMessage + " " + errorDetails;
            return String.valueOf(value);
        }
    }
}
