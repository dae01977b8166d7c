package app.components;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

/** Turns a component registrar into the components to register. */
public interface RegistrarProcessor {
    /**
     * Returns the components to register; the element type is left open.
     */
    List<?> process(ComponentRegistrar registrar);
}
