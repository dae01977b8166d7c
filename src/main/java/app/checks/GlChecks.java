package app.checks;

import java.util.concurrent.atomic.AtomicBoolean;

/** State checks of a GL renderer: its initialised flag and its GL thread. */
public final class GlChecks {
    private GlChecks() {
    }

    /** Throws IllegalStateException unless the flag is as expected. */
    public static void checkInitialized(AtomicBoolean initialized, boolean expected) {
        // With expected false, throws when already initialised, guarding a double init.
        if (initialized.get() != expected) {
            throw new IllegalStateException(expected ? "GlRenderer is not initialized" : "GlRenderer is already initialized");
        }
    }

    /** Throws IllegalStateException unless called on the given GL thread. */
    public static void checkThread(Thread glThread) {
        // Compares threads by identity; pass the thread the GL context runs on.
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
