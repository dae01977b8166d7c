// Stand-in for Firebase Sessions' component registrar: the factories of the sessions component (a)
// and of their settings (b).
package com.google.firebase.sessions;

import app.container.ComponentLookup;
import java.util.Set;
import java.util.concurrent.Executor;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    /** A sessions component, by name, and the executors it works on. */
    public static final class Part {
        public final String name;
        public final Set<Executor> executors;

        Part(String name, Set<Executor> executors) {
            this.name = name;
            this.executors = executors;
        }
    }

    public static Part a(ComponentLookup lookup) {
        return new Part("sessions", lookup.getAll(Executor.class));
    }

    public static Part b(ComponentLookup lookup) {
        return new Part("settings", lookup.getAll(Executor.class));
    }
}
