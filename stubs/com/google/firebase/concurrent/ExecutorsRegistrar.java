// Stand-in for Firebase's ExecutorsRegistrar (firebase-common): its shared scheduled executors
// (a: background, b: blocking, c: lightweight), each made on first use.
package com.google.firebase.concurrent;

import app.inject.Task;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    private ExecutorsRegistrar() {
    }

    public static final Task a = lazy(4);
    public static final Task b = lazy(8);
    public static final Task c = lazy(Math.max(2, Runtime.getRuntime().availableProcessors()));

    private static Task lazy(int threads) {
        return new Task() {
            private ScheduledExecutorService executor;

            @Override
            public synchronized Object get() {
                if (executor == null) {
                    executor = Executors.newScheduledThreadPool(threads);
                }
                return executor;
            }
        };
    }
}
