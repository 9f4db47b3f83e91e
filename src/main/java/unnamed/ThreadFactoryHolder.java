/*
 * Shared thread factory that uses the platform default factory, then marks each thread as daemon
 * and gives it a sequential name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactoryHolder {
    // Creates numbered daemon threads named "logback-N"
    public static final ThreadFactory LOGBACK_THREAD_FACTORY = new ThreadFactory() {
        public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public final Thread newThread(Runnable r) {
            Thread thread = this.defaultFactory.newThread(r);
            // Daemon threads do not keep the JVM running after other threads finish.
            if (!thread.isDaemon()) {
                thread.setDaemon(true);
            }
            // The atomic counter starts at 1 and is shared by all calls, so concurrent calls still
            // get unique numbers.
            thread.setName("logback-" + this.threadNumber.getAndIncrement());
            return thread;
        }
    };
}
