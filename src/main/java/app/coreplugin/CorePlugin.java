package app.coreplugin;

import android.content.Context;

import java.util.HashMap;

/** The core cloud plugin: its context, and the custom auth domain of each app name. */
public final class CorePlugin {
    /**
     * Static, so shared by all plugin instances and keyed by app name.
     */
    public static final HashMap<String, String> customAuthDomains = new HashMap<>();

    public final Context context;

    public CorePlugin(Context context) {
        this.context = context;
    }
}
