// Stand-in for firebase-common's ExecutorsRegistrar, whose executors the app's rewritten Firebase
// internals read under R8's names (firebase-common is not in the build): the lite executor, built by
// ExecutorSupplier, and the one scheduler thread it waits on.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ExecutorSupplier;
import unnamed.LazyValue;

public final class ExecutorsRegistrar {
    private ExecutorsRegistrar() {
    }

    public static final LazyValue<ScheduledExecutorService> k9dU0didaRHhwmaBO = lazy(() ->
            Executors.newSingleThreadScheduledExecutor(runnable -> new Thread(runnable, "Firebase Scheduler")));

    public static final LazyValue<ScheduledExecutorService> gjghIiNxpycqkM6zBLmw8F7DTrzdB = lazy(() ->
            (ScheduledExecutorService) new ExecutorSupplier(2).get());

    private static <T> LazyValue<T> lazy(LazyValue<T> factory) {
        return new LazyValue<T>() {
            private T value;

            @Override
            public synchronized T get() {
                if (value == null) {
                    value = factory.get();
                }
                return value;
            }
        };
    }
}
