package unnamed;

/**
 * Lets the app-update service go once no task waits for it.
 */
public final class StateRunnable implements Runnable {
    public final StateManager manager;

    public StateRunnable(StateManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager.lock) {
            if (manager.pendingTasks.isEmpty()) {
                manager.bound = false;
            }
        }
    }
}
