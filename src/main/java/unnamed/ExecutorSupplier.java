/*
 * Supplies one of several values picked by the selector fixed at construction: an empty set for 0,
 * null for 1, a new scheduled executor for 2, and the GaugeManager result for any other selector.
 * Each get call with selector 2 builds a fresh thread pool.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorSupplier implements ValueSupplier {
    public final int selector;

    public ExecutorSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return Collections.emptySet();
            case 1:
                return null;
            case 2:
                LazyValue<ScheduledExecutorService> lightWeightExecutor = ExecutorsRegistrar.gjghIiNxpycqkM6zBLmw8F7DTrzdB;
                    // The pool holds at least two threads, or the processor count if that is
                    // larger (8 on an eight-core device). Its threads are named Firebase Lite and
                    // run under a StrictMode policy that detects everything and logs violations.
                    return new DelegatingScheduledExecutor(Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), new NamedThreadFactory("Firebase Lite", 0, new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())), ExecutorsRegistrar.k9dU0didaRHhwmaBO.get());
            default:
                return GaugeManager.dyMQ8owH71Dpoe0vKYtO6K();
        }
    }
}
