package C;

import java.util.HashMap;

/** Options by key; `w` fails with IllegalArgumentException for an option not set. */
public final class s0_2 {
    public final HashMap<String, Object> a = new HashMap<>();

    public Object w(String key) {
        // Presence check, so an option set to null returns null.
        if (!a.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return a.get(key);
    }
}
