package C;

import java.util.HashMap;

/** Tags by key. */
public final class o0_2 {
    /**
     * Plain HashMap: null keys and values allowed, not thread-safe.
     */
    public final HashMap<String, Object> a = new HashMap<>();
}
