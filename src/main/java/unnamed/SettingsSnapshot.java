package unnamed;

/**
 * Crashlytics' settings as last loaded; the report sending only checks that there are some.
 */
public interface SettingsSnapshot {
}
