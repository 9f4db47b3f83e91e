package unnamed;

/**
 * The chat session's value.
 */
public final class SessionInfo {
    public final Object value;

    public SessionInfo(Object value) {
        this.value = value;
    }
}
