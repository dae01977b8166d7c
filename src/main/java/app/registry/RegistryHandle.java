package app.registry;

import java.util.Set;

/** The registered dependencies, paired with the process-wide registry. */
public final class RegistryHandle {
    public final Set<Dependency> deps;
    public final Registry registry;

    /**
     * Both are stored as given, with no copy and no null check.
     */
    public RegistryHandle(Set<Dependency> deps, Registry registry) {
        this.deps = deps;
        this.registry = registry;
    }
}
