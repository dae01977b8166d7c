package c0;

import java.util.HashMap;

/** A map keyed by string. */
public final class b_2 extends HashMap<String, Object> {
}
