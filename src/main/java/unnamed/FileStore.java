package unnamed;

/**
 * Crashlytics' store of its files; whether it collects data.
 */
public interface FileStore {
    boolean isEnabled();
}
