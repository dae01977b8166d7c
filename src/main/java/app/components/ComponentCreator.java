package app.components;

import app.container.ComponentLookup;

/** Makes a component from what the lookup holds. */
public interface ComponentCreator {
    /**
     * Draws its dependencies from the lookup given at creation time.
     */
    Object create(ComponentLookup lookup);
}
