package androidx.work;

/**
 * A work record's state as the rewritten WorkManager DAO names it; the DAO only passes it on.
 */
public interface tjXIkKWQkw2R5xtOnEMFmd {
}
