package app.backends;

import java.util.HashMap;
import java.util.Map;

/** The transport backends by name. */
public final class BackendRegistry {
    private final Map<String, Backend> backends;

    public BackendRegistry(Map<String, Backend> backends) {
        // Copied, so later changes to the given map don't affect lookups.
        this.backends = new HashMap<>(backends);
    }

    /** The backend registered under the name, or null. */
    public Backend lookup(String name) {
        return backends.get(name);
    }
}
