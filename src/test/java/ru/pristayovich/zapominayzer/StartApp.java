package ru.pristayovich.zapominayzer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import io.flutter.plugin.common.BinaryMessenger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches MainActivity under Robolectric with the share in -Dshare (a file path,
 * a link or text), then calls each method in -Dcalls (space-separated, "installApk:path=/x.apk") as the
 * Dart side would, printing each reply and each activity the app started. The plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // With no -Dshare the activity starts as a plain ACTION_MAIN launch.
        String share = System.getProperty("share", "");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (!share.isEmpty()) {
            intent = new Intent(Intent.ACTION_SEND);
            // Only an existing file's path becomes a stream Uri; anything else goes as text.
            if (new File(share).isFile()) intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(share)));
            else intent.putExtra(Intent.EXTRA_TEXT, share);
        }
        // setup() runs onCreate, so the channel handlers are set before any call is made.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        System.out.println("started " + activity.getClass().getName() + " with " + intent);
        BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        for (String call : System.getProperty("calls", "takeShared").trim().split("\\s+")) {
            String[] parts = call.split(":", 2);
            Map<String, String> args = new HashMap<>();
            if (parts.length > 1) {
                // Pairs are split on commas, so a value cannot hold one.
                for (String pair : parts[1].split(",")) args.put(pair.split("=", 2)[0], pair.split("=", 2)[1]);
            }
            // Every method but takeShared goes to the system channel.
            String channel = parts[0].equals("takeShared") ? MainActivity.SHARE_CHANNEL : MainActivity.SYSTEM_CHANNEL;
            System.out.println(parts[0] + " -> " + messenger.invokeMethod(channel, parts[0], args));
            // The queue is drained after each call, so each call lists only what it started.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("  started " + started);
            }
        }
    }
}
