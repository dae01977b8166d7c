/*
 * Robolectric tests for MainActivity. Each test starts the activity with a launch intent and calls
 * its Flutter method channels through the engine's binary messenger, then reads the MethodReply's
 * value, answered and implemented fields. The share channel's takeShared returns what the launch
 * or a later intent shared. The system channel covers autostart, battery, install source and APK
 * installs. Package-manager and power shadows set the state each call reads, and the activity
 * shadow shows which intent was started.
 */
package ru.pristayovich.zapominayzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import io.flutter.plugin.common.BinaryMessenger.MethodReply;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume, so the engine and its
        // channels exist before any call.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MethodReply call(MainActivity activity, String channel, String method, Object args) {
        // Invokes the method through the messenger and returns the reply that the channel handler
        // produced.
        return activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().invokeMethod(channel, method, args);
    }

    private static MethodReply system(MainActivity activity, String method, Object args) {
        return call(activity, MainActivity.SYSTEM_CHANNEL, method, args);
    }

    private static Intent share(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    @Test
    public void takeSharedHandsOutASharedFileOnce() throws Exception {
        File source = File.createTempFile("notes", ".txt");
        Files.write(source.toPath(), "remember".getBytes());
        // Shares a file URI as a stream with a wildcard type.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(source));
        MainActivity activity = start(intent);

        // The shared stream is copied into the cache directory with the same contents, and the
        // reply gives the copy's path.
        Map<?, ?> first = (Map<?, ?>) call(activity, MainActivity.SHARE_CHANNEL, "takeShared", null).value;
        File copy = new File((String) first.get("path"));
        assertEquals(activity.getCacheDir(), copy.getParentFile());
        assertEquals("remember", new String(Files.readAllBytes(copy.toPath())));
        // The share is used up by the first call, so a second call has no path.
        Map<?, ?> second = (Map<?, ?>) call(activity, MainActivity.SHARE_CHANNEL, "takeShared", null).value;
        assertNull(second.get("path"));
        // installApk belongs to the system channel, so the share channel leaves it unimplemented.
        assertFalse(call(activity, MainActivity.SHARE_CHANNEL, "installApk", null).implemented);
    }

    @Test
    public void sharedTextIsALinkOnlyForHttpUrls() {
        MainActivity activity = start(share("buy milk"));
        Map<?, ?> text = (Map<?, ?>) call(activity, MainActivity.SHARE_CHANNEL, "takeShared", null).value;
        // Plain text comes back under text, with no link.
        assertEquals("buy milk", text.get("text"));
        assertNull(text.get("link"));

        // A later intent replaces the pending share. A URL comes back under link, with text unset.
        activity.onNewIntent(share("https://example.org/a"));
        Map<?, ?> link = (Map<?, ?>) call(activity, MainActivity.SHARE_CHANNEL, "takeShared", null).value;
        assertEquals("https://example.org/a", link.get("link"));
        assertNull(link.get("text"));
    }

    @Test
    public void openAutostartSettingsFallsBackWhenNoVendorScreenStarts() throws Exception {
        MainActivity activity = start(new Intent());
        // With activity checking on, starting an intent that no activity resolves fails instead of
        // being recorded. This is why only real screens count as started.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.AppInfo");
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(settings, filter);
        // With only the app-details screen resolvable, the call answers false and opens that
        // screen for this package.
        assertEquals(false, system(activity, "openAutostartSettings", null).value);
        Intent fallback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, fallback.getAction());
        assertEquals("package:" + activity.getPackageName(), fallback.getDataString());

        ComponentName miui = new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity");
        // Once a vendor autostart activity is registered, the call answers true and starts exactly
        // that component.
        shadowOf(activity.getPackageManager()).addOrUpdateActivity(activityInfo(miui));
        assertEquals(true, system(activity, "openAutostartSettings", null).value);
        assertEquals(miui, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    private static ActivityInfo activityInfo(ComponentName name) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = name.getPackageName();
        info.name = name.getClassName();
        return info;
    }

    @Test
    public void batteryUnrestrictedTellsTheExemption() {
        MainActivity activity = start(new Intent());
        // The answer follows the power manager's ignore-optimisations state for this package,
        // which starts out false.
        assertEquals(false, system(activity, "batteryUnrestricted", null).value);
        PowerManager power = (PowerManager) activity.getSystemService("power");
        shadowOf(power).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        assertEquals(true, system(activity, "batteryUnrestricted", null).value);
    }

    @Test
    public void settingsRequestsStartTheScreensForThisPackage() {
        MainActivity activity = start(new Intent());
        MethodReply battery = system(activity, "requestBatteryUnrestricted", null);
        // The request is answered with null after it starts the settings screen for this package.
        assertTrue(battery.answered);
        assertNull(battery.value);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getDataString());

        system(activity, "requestInstallPermission", null);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
    }

    @Test
    public void installedFromStoreOnlyForAKnownInstaller() {
        MainActivity activity = start(new Intent());
        assertEquals(false, system(activity, "installedFromStore", null).value);
        // Setting the installer and initiator to one known store package turns the answer true.
        shadowOf(activity.getPackageManager()).setInstallSourceInfo(activity.getPackageName(), "ru.vk.store", "ru.vk.store");
        assertEquals(true, system(activity, "installedFromStore", null).value);
    }

    @Test
    public void canInstallApkFollowsThePermission() {
        MainActivity activity = start(new Intent());
        // The answer follows whether the package manager allows this app to request installs.
        assertEquals(false, system(activity, "canInstallApk", null).value);
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(true, system(activity, "canInstallApk", null).value);
    }

    @Test
    public void installApkStartsTheInstallerForAnExistingFile() throws Exception {
        MainActivity activity = start(new Intent());
        File apk = new File(activity.getCacheDir(), "update.apk");
        Files.write(apk.toPath(), new byte[] {1});
        // For an existing file, the install intent carries a content URI from the app's
        // fileprovider authority, with the absolute path appended, and grants read permission.
        assertEquals(true, system(activity, "installApk", Collections.singletonMap("path", apk.getPath())).value);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals(Uri.parse("content://" + activity.getPackageName() + ".fileprovider" + apk.getAbsolutePath()), intent.getData());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void installApkRefusesAMissingPathOrFile() {
        MainActivity activity = start(new Intent());
        // Both a missing path argument and a path to no file answer false and start nothing.
        assertEquals(false, system(activity, "installApk", Collections.emptyMap()).value);
        assertEquals(false, system(activity, "installApk", Collections.singletonMap("path", "/nowhere/x.apk")).value);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // takeShared exists only on the share channel, so the system channel does not implement
        // it.
        assertFalse(system(activity, "takeShared", null).implemented);
    }
}
