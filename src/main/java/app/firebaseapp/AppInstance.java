package app.firebaseapp;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A cloud app, one per name. A deleted app keeps its name until a new app takes it; deleting it
 * again is refused.
 */
public final class AppInstance {
    /**
     * Keyed by trimmed name, and every access locks on this map.
     */
    private static final Map<String, AppInstance> INSTANCES = new HashMap<>();

    public final Context context;
    public final String name;
    public final AppConfig config;
    public boolean dataCollectionEnabled = true;
    public final AtomicBoolean deleted = new AtomicBoolean();

    private AppInstance(Context context, String name, AppConfig config) {
        this.context = context;
        this.name = name;
        this.config = config;
    }

    /** Creates the app of that name; throws IllegalStateException while a live app holds it. */
    public static AppInstance initialize(Context context, AppConfig config, String name) {
        // Names are trimmed, so " main" and "main" name the same app.
        String key = name.trim();
        synchronized (INSTANCES) {
            AppInstance existing = INSTANCES.get(key);
            // The slot of a deleted app may be taken; the new app replaces it in the map.
            if (existing != null && !existing.deleted.get()) {
                throw new IllegalStateException("FirebaseApp name " + key + " already exists!");
            }
            AppInstance app = new AppInstance(context, key, config);
            INSTANCES.put(key, app);
            return app;
        }
    }

    public static AppInstance getInstance(String name) {
        synchronized (INSTANCES) {
            // Returns the app of that name even when it has been deleted.
            AppInstance app = INSTANCES.get(name.trim());
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    /** Throws IllegalStateException when already deleted. */
    public void delete() {
        // Only the first call succeeds, even when several threads call at once; every later call
        // throws.
        if (!deleted.compareAndSet(false, true)) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
