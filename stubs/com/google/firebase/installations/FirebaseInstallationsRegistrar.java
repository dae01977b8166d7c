// Stand-in for Firebase Installations' component registrar: the factory of its installations component.
package com.google.firebase.installations;

import app.container.ComponentLookup;
import java.util.Set;
import java.util.concurrent.Executor;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /** The installations component: the executors it works on. */
    public static final class Installations {
        public final Set<Executor> executors;

        Installations(Set<Executor> executors) {
            this.executors = executors;
        }
    }

    public static Installations a(ComponentLookup lookup) {
        return new Installations(lookup.getAll(Executor.class));
    }
}
