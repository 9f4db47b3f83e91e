package unnamed;

/** The mode dispatched tasks run in. */
public final class TaskModes {
    public static final TaskMode mode = TaskMode.NON_BLOCKING;

    private TaskModes() {
    }
}
