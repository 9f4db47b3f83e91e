package unnamed;

/**
 * Manages the session and tells its listener about it.
 */
public final class SessionManager {
    public final SessionListener listener;

    public SessionManager(SessionListener listener) {
        this.listener = listener;
    }
}
