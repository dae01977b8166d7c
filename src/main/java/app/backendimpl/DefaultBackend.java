/*
 * Decorates every event passed through this backend with a copy that carries the device's SDK
 * level, model, maker, build fingerprint, language and time-zone offset.
 */
package app.backendimpl;

import android.os.Build;

import app.backends.Backend;
import app.events.Event;

import java.util.Locale;
import java.util.TimeZone;

/** The default transport backend: it adds the device's description to each event. */
public final class DefaultBackend implements Backend {
    @Override
    public Event decorate(Event event) {
        // The input event is left as it is. tz-offset is given in seconds, so UTC+2 gives 7200000
        // ms / 1000 = 7200.
        return event.toBuilder()
                .addMetadata("sdk-version", String.valueOf(Build.VERSION.SDK_INT))
                .addMetadata("model", Build.MODEL)
                .addMetadata("manufacturer", Build.MANUFACTURER)
                .addMetadata("fingerprint", Build.FINGERPRINT)
                .addMetadata("locale", Locale.getDefault().getLanguage())
                .addMetadata("tz-offset", String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000))
                .build();
    }
}
