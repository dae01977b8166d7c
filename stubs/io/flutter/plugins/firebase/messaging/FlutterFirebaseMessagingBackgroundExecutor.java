// Stand-in for FlutterFire's FlutterFirebaseMessagingBackgroundExecutor: it hands a message intent to the
// Dart background handler on its channel (the messenger plays the Dart side) and counts the latch down.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundExecutor {
    public static final String CHANNEL = "plugins.flutter.io/firebase_messaging_background";
    public final BinaryMessenger messenger = new BinaryMessenger();

    public void executeDartCallbackInBackgroundIsolate(Intent intent, CountDownLatch latch) {
        Map<String, Object> message = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                message.put(key, extras.get(key));
            }
        }
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("message", message);
        messenger.invokeMethod(CHANNEL, "MessagingBackground#onMessage", arguments);
        if (latch != null) {
            latch.countDown();
        }
    }
}
