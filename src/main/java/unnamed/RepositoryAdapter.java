package unnamed;

/**
 * The preferences store as the geolocation use case takes it.
 */
public final class RepositoryAdapter {
    public final PreferencesStore preferences;

    public RepositoryAdapter(PreferencesStore preferences) {
        this.preferences = preferences;
    }
}
