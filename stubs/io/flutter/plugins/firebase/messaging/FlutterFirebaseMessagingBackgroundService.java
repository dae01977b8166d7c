// Stand-in for FlutterFire's FlutterFirebaseMessagingBackgroundService: the executor of its Dart background isolate.
package io.flutter.plugins.firebase.messaging;

public class FlutterFirebaseMessagingBackgroundService {
    public static FlutterFirebaseMessagingBackgroundExecutor flutterBackgroundExecutor =
            new FlutterFirebaseMessagingBackgroundExecutor();
}
