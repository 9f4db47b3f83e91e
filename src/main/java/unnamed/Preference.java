package unnamed;

/**
 * A row of WorkManager's Preference table: a key and its long value.
 */
public final class Preference {
    public final String key;
    public final Long longValue;

    public Preference(String key, Long longValue) {
        this.key = key;
        this.longValue = longValue;
    }
}
