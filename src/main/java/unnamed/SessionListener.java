package unnamed;

/**
 * Told about a session's events; every method has a default that does nothing.
 */
public interface SessionListener {
    /** The chat SDK asks for the client's contact info again. */
    default void forceSendClientInfo() {
    }

    /** The chat SDK tells whether its chat is enabled. */
    default void setChatEnabled(boolean enabled) {
    }
}
