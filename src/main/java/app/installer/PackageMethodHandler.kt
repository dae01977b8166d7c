/*
 * Answers Flutter method-channel calls for MainActivity, with the kind field choosing between two
 * call sets. Kind 0 serves only "takeShared", which hands the activity's shared path, text and
 * link to the caller and then clears them. Any other kind serves autostart and battery settings,
 * install-source checks and APK installation. Each branch replies exactly once through result, and
 * settings launches that throw fall back to activity.openFallbackSettings.
 */
package app.installer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.FileProvider
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import ru.pristayovich.zapominayzer.MainActivity
import java.io.File

internal class PackageMethodHandler(val activity: MainActivity, val kind: Int) : MethodCallHandler {
    public override fun onMethodCall(call: MethodCall, result: Result) {
        // The early return keeps kind 0 from reaching the settings and install branch below.
        if (kind == 0) {
            when (call.method) {
                "takeShared" -> {
                    result.success(mapOf<String, String?>(
                        "path" to activity.sharedPath,
                        "text" to activity.sharedText,
                        "link" to activity.sharedLink
                    ))
                    // The map already holds the values, so clearing them afterwards means a
                    // repeated call returns nulls until the activity stores new shared content.
                    activity.sharedPath = null
                    activity.sharedText = null
                    activity.sharedLink = null
                }
                
                else -> result.notImplemented()
            }
            return
        }
        when (call.method) {
            "openAutostartSettings" -> {
                // The pairs are package and activity class names, tried in list order; the first
                // one that starts is the only one opened.
                val candidates = listOf<Pair<String, String>>(
                    "com.vivo.permissionmanager" to "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
                    "com.iqoo.secure" to "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager",
                    "com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity",
                    "com.coloros.safecenter" to "com.coloros.safecenter.permission.startup.StartupAppListActivity",
                    "com.huawei.systemmanager" to "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
                    "com.oneplus.security" to "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
                )
                var opened = false
                for (entry in candidates) {
                    if (opened) break
                    try {
                        // startActivity throws when the component is absent on this device, so the
                        // catch moves on to the next pair.
                        activity.startActivity(Intent().setComponent(ComponentName(entry.first, entry.second)))
                        opened = true
                    } catch (ignored: Exception) {
                    }
                }
                if (!opened) activity.openFallbackSettings()
                // The reply is true only if a listed screen opened; false means the fallback
                // settings screen was shown instead.
                result.success(opened)
            }
            
            "batteryUnrestricted" -> {
                val pm = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                result.success(pm.isIgnoringBatteryOptimizations(activity.getPackageName()))
            }
            
            "requestBatteryUnrestricted" -> {
                try {
                    activity.startActivity(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.getPackageName())))
                } catch (e: Exception) {
                    activity.openFallbackSettings()
                }
                // The reply is null because the user's choice is not known here, so the caller
                // must ask batteryUnrestricted again later.
                result.success(null)
            }
            
            "installedFromStore" -> {
                val sanctioned = setOf<String>("com.android.vending", "ru.vk.store", "com.huawei.appmarket", "com.sec.android.app.samsungapps", "com.xiaomi.mipicks")
                var installer: String? = null
                try {
                    // API 30 and later use getInstallSourceInfo, while older versions use
                    // getInstallerPackageName.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        installer = activity.getPackageManager().getInstallSourceInfo(activity.getPackageName()).getInstallingPackageName()
                    } else {
                        installer = activity.getPackageManager().getInstallerPackageName(activity.getPackageName())
                    }
                } catch (ignored: Exception) {
                }
                // If the lookup threw or no installer is recorded, installer stays null and the
                // reply is false.
                result.success(sanctioned.contains(installer))
            }
            
            "requestInstallPermission" -> {
                try {
                    activity.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName())))
                } catch (ignored: Exception) {
                    activity.openFallbackSettings()
                }
                result.success(null)
            }
            
            "canInstallApk" -> {
                // Below API 26 there is no per-app permission to install unknown apps, so the
                // reply is true.
                result.success(Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls())
            }
            
            "installApk" -> {
                var installed = false
                val path = call.argument<String>("path")
                val file = if (path != null) File(path) else null
                // A missing path argument or a missing file skips the launch and replies false.
                if (file != null && file.exists()) {
                    try {
                        // The authority must match a FileProvider declared for this package;
                        // getUriForFile throws for a file outside its configured paths, and the
                        // catch then leaves installed false.
                        val uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file)
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(uri, "application/vnd.android.package-archive")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                        installed = true
                    } catch (ignored: Exception) {
                    }
                }
                // True only means the installer screen was launched, not that installation
                // finished.
                result.success(installed)
            }
            
            else -> result.notImplemented()
        }
    }
}
