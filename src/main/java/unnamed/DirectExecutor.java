package unnamed;

import java.util.concurrent.Executor;

/**
 * A simple executor that just executes any runnable in the thread it is submitted from.
 */
public enum DirectExecutor implements Executor {
  /**
   * Single shared instance; the executor has no state.
   */
  INSTANCE;

  @Override
  public void execute(Runnable r) {
    // Runs synchronously on the caller's thread, and exceptions reach the caller.
    r.run();
  }
}
