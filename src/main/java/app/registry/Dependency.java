package app.registry;

/** A dependency registered as a component, which a registry handle pairs with the registry. */
public final class Dependency {
}
