package app.registry;

import java.util.Set;

/** The process-wide registry; made once, by its first user. */
public final class Registry {
    /**
     * Volatile, so a registry set on one thread is seen by the others.
     */
    public static volatile Registry instance;

    public Set<Dependency> entries;
}
