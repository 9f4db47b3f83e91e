package unnamed;

/**
 * Follows a component's state.
 */
public final class StateTracker {
    /** The install's state; listeners added while it is pending are also kept in pendingListeners. */
    public TrackerState state;
    public final java.util.List<StateListener> pendingListeners = new java.util.ArrayList<>();

    private StateTracker() {
    }

    public static final class State {
        public final boolean disabled;
        public final boolean active;
        public final boolean suspended;

        public State(boolean disabled, boolean active, boolean suspended) {
            this.disabled = disabled;
            this.active = active;
            this.suspended = suspended;
        }
    }
}
