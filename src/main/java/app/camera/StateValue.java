package app.camera;

/** A state that an observable holds, by name. */
public final class StateValue {
    public final String name;

    /**
     * equals is not overridden; compare `name` to match states.
     */
    public StateValue(String name) {
        this.name = name;
    }
}
