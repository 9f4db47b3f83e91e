package unnamed;

/** Whether a task may block its thread. */
public enum TaskMode {
    NON_BLOCKING,
    PROBABLY_BLOCKING
}
