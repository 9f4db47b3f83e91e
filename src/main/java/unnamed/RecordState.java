package unnamed;

/**
 * A work record's state as the WorkManager DAO counts and finds it; the DAO only passes it on.
 */
public interface RecordState {
}
