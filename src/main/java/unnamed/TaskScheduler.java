package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * A pool of daemon threads named after the scheduler. Core threads stay, idle ones beyond them end after
 * idleTimeNanos; state counts the tasks enqueued so far.
 */
public final class TaskScheduler {
    public static final AtomicLongFieldUpdater<TaskScheduler> stateUpdater =
            AtomicLongFieldUpdater.newUpdater(TaskScheduler.class, "state");

    private volatile long state;
    private final ThreadPoolExecutor executor;

    public TaskScheduler(String name, int corePoolSize, int maxPoolSize, long idleTimeNanos) {
        AtomicInteger threads = new AtomicInteger();
        ThreadFactory factory = task -> {
            Thread thread = new Thread(task, name + "-worker-" + threads.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>() {
            @Override
            public boolean offer(Runnable task) {
                ThreadPoolExecutor pool = TaskScheduler.this.executor;
                return pool.getPoolSize() >= pool.getMaximumPoolSize() && super.offer(task);
            }
        };
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, idleTimeNanos, TimeUnit.NANOSECONDS,
                queue, factory, (task, pool) -> {
                    try {
                        pool.getQueue().put(task);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw new RejectedExecutionException(e);
                    }
                });
    }

    /** Runs block on one of the pool's threads; the pool takes tasks in the order they come. */
    public void enqueue(Runnable block, TaskMode mode, boolean tailDispatch) {
        stateUpdater.incrementAndGet(this);
        executor.execute(block);
    }
}
