package unnamed;

/**
 * Crashlytics' subscriber to the app's sessions: whether it collects, and the user id of each
 * session it is told of.
 */
public interface LogSink {
    boolean isEnabled();

    void flush();

    void setUserId(UserIdEntry entry);

    /** The id a session is told under. */
    final class UserIdEntry {
        public final String id;

        public UserIdEntry(String id) {
            this.id = id;
        }
    }
}
