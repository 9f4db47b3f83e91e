package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

/**
 * The app's preferences, kept by DataStore in one file of the app's files folder, so they outlive
 * the process. One repository per file may be active at a time: a new one over the same file needs
 * the scope of the previous one cancelled.
 */
class PreferencesRepository(
    context: Context,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) {
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = scope) {
        context.preferencesDataStoreFile(FILE_NAME)
    }

    val store = PreferencesStore(dataStore)

    /** The value stored under [key], or [default] while none is stored; emits on every change. */
    @Suppress("UNCHECKED_CAST")
    fun <T> preferenceFlow(key: PreferenceStore.PreferenceKey<out T>, default: T): Flow<T> =
        MappingFlow(store.data) { it.getPreferences()[key] ?: default } as Flow<T>

    fun <T> preferenceFlow(key: PreferenceKey<T>, default: T): Flow<T> =
        preferenceFlow(PreferenceStore.PreferenceKey<T>(key.key.name), default)

    fun <T> observe(writer: PreferenceKey<T>, defaultValue: T): Flow<T> = preferenceFlow(writer, defaultValue)

    /** A stored limit or amount; 0 while none is stored. */
    fun observe(writer: PreferenceKey<Long>): Flow<Long> = preferenceFlow(writer, 0L)

    /** Stores [value] under [key]; null removes the entry. */
    suspend fun <T> write(key: PreferenceStore.PreferenceKey<T>, value: T) {
        store.safeInsert { this[key] = value }
    }

    suspend fun <T> write(writer: PreferenceKey<T>, newValue: () -> T) = edit(writer, newValue)

    suspend fun <T> edit(key: PreferenceKey<T>, value: () -> T) {
        write(PreferenceStore.PreferenceKey(key.key.name), value())
    }

    /** Runs [block] inside one edit of the file and stores its result under [key]. */
    suspend fun <T> runInTransaction(key: PreferenceKey<T>, block: suspend () -> T): PreferenceWriteResult =
        PreferenceWriteResult(store.edit { it[PreferenceStore.PreferenceKey(key.key.name)] = block() })

    companion object {
        const val FILE_NAME = "app_preferences"
    }
}
