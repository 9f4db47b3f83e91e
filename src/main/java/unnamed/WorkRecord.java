package unnamed;

/**
 * A work record the WorkManager DAO stores and finds; the DAO only passes it on.
 */
public interface WorkRecord {
}
