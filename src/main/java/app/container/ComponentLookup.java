package app.container;

import java.util.Set;

/** The components a creator may draw on. */
public interface ComponentLookup {
    /** All the components of the given type. */
    <T> Set<T> getAll(Class<T> type);
}
