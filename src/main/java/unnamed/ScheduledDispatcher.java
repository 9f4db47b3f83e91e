/*
 * Sends coroutine blocks to its own TaskScheduler, which is built from a name, core and maximum
 * pool sizes, and an idle time. Both dispatch paths enqueue the block with the same TaskModes.mode
 * and differ only in the final flag, which is false for a normal dispatch and true for a yield.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public class ScheduledDispatcher extends TaskDispatcher {
  @NotNull
  public final TaskScheduler scheduler;

  /**
   * Each instance creates its own scheduler from these arguments.
   */
  public ScheduledDispatcher(@NotNull String name, int corePoolSize, int maxPoolSize, long idleTimeNanos) {
    this.scheduler = new TaskScheduler(name, corePoolSize, maxPoolSize, idleTimeNanos);
  }

  @Override
  public final void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
    AtomicLongFieldUpdater stateUpdater = TaskScheduler.stateUpdater;
    TaskMode mode = TaskModes.mode;
    this.scheduler.enqueue(block, mode, false);
  }

  @Override
  public final void dispatchYield(@NotNull CoroutineContext context, @NotNull Runnable block) {
    AtomicLongFieldUpdater stateUpdater = TaskScheduler.stateUpdater;
    TaskMode mode = TaskModes.mode;
    // Passing true marks the block as yielded, unlike the false used in dispatch.
    this.scheduler.enqueue(block, mode, true);
  }
}
