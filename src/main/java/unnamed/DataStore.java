/*
 * Declares the storage contract for WorkRecord entries. It covers list queries by tag, key,
 * prefix, type, time and limit, along with counts, and writes for state, timestamps, insertion and
 * removal.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Silences lint warnings for the parameters and returns that carry no nullness annotation.
 */
@SuppressLint("UnknownNullness")
public interface DataStore {

    @NotNull
    ArrayList getRecordsByTag(@NotNull String tag);

    void clearRecords(@NotNull String tag);

    @NotNull
    ArrayList getAllRecords();

    @NotNull
    ArrayList getRecordsSince(long timestamp);

    @NotNull
    ArrayList getRecordsForPrefix(@NotNull String keyPrefix);

    void setWorkState(@NotNull String key, @NotNull androidx.work.tjXIkKWQkw2R5xtOnEMFmd state);

    void insertRecord(@NotNull WorkRecord record);

    boolean isEnabled();

    int countByStatus(@NotNull RecordState state, @NotNull String keyPrefix);

    @NotNull
    ArrayList getPendingRecords();

    void saveTimestamp(@NotNull String key, long timestamp);

    @NotNull
    ArrayList getRecordsByKey(@NotNull String key);

    int countRecords();

    @NotNull
    ArrayList getArchivedRecords();

    @NotNull
    ArrayList getRecordsByLimit(int limit);

    int countByName(@NotNull String namePrefix);

    void removeRecord(@NotNull String key);

    @NotNull
    ArrayList getRecordsByType(@NotNull String type);

    int getRevisionFor(@NotNull String key);

    WorkRecord findLatestRecord(@NotNull String key);

    RecordState findRecord(@NotNull String name);

    /**
     * Returns an int, unlike saveTimestamp, which returns nothing for a similar key and time pair.
     */
    int setTimeFor(@NotNull String name, long cutoffTime);
}
