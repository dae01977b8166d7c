package ru.pristayovich.zapominayzer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import app.installer.PackageMethodHandler
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.io.File

/**
 * The Flutter host activity: it keeps the last share it was started with and serves the share and
 * the settings/install channels to the Dart side.
 */
class MainActivity : FlutterActivity() {
    var sharedPath: String? = null
    var sharedText: String? = null
    var sharedLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A share that starts the activity arrives here; later shares come through onNewIntent.
        takeShare(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updates getIntent(), so later reads see this share rather than the launch intent.
        setIntent(intent)
        takeShare(intent)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        val messenger = flutterEngine.dartExecutor.binaryMessenger
        // Both channels use PackageMethodHandler and are told apart by the second argument, 0 or
        // 1.
        MethodChannel(messenger, SHARE_CHANNEL).setMethodCallHandler(PackageMethodHandler(this, 0))
        MethodChannel(messenger, SYSTEM_CHANNEL).setMethodCallHandler(PackageMethodHandler(this, 1))
    }

    /** A shared stream is copied into the cache dir; shared text is a link when it is an http(s) URL. */
    private fun takeShare(intent: Intent?) {
        if (intent?.action != Intent.ACTION_SEND) return
        @Suppress("DEPRECATION") val stream = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        if (stream != null) {
            // Only the file name of the last path segment is used, so the copy stays in the cache
            // dir. A share with the same name overwrites the earlier copy.
            val file = File(cacheDir, File(stream.lastPathSegment ?: "shared").name)
            contentResolver.openInputStream(stream)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            sharedPath = file.absolutePath
        }
        // With no text, any earlier text or link is left as it was.
        val text = intent.getStringExtra(Intent.EXTRA_TEXT) ?: return
        if (text.startsWith("http://") || text.startsWith("https://")) sharedLink = text else sharedText = text
    }

    /** Opens this app's details screen in the system settings. */
    fun openFallbackSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
    }

    companion object {
        const val SHARE_CHANNEL = "app/share"
        const val SYSTEM_CHANNEL = "app/system"
    }
}
