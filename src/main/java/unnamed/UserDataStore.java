package unnamed;

/**
 * Crashlytics' current user id and session directory, with the files where markers for them go.
 */
public final class UserDataStore {
    public final FileProvider fileProvider;
    public String userId;
    public String directory;

    public UserDataStore(FileProvider fileProvider) {
        this.fileProvider = fileProvider;
    }
}
