package unnamed;

/**
 * Follows a component's state.
 */
public final class StateTracker {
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
