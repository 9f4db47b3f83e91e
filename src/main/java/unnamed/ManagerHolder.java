package unnamed;

/**
 * Holds the app-update service's state manager for its callbacks.
 */
public final class ManagerHolder {
    public final StateManager manager;

    public ManagerHolder(StateManager manager) {
        this.manager = manager;
    }
}
