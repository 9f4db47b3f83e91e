package unnamed

import kotlinx.coroutines.flow.Flow

/** A preference stored under [key]; reads give [defaultValue] while nothing is stored. */
abstract class UseCase<T>(private val repository: PreferencesRepository) {

    abstract val key: PreferenceStore.PreferenceKey<T>

    open val defaultValue: T? get() = null

    fun getPreferences(): Flow<T?> = repository.preferenceFlow(key, defaultValue)

    suspend fun savePersistent(value: suspend () -> T) {
        repository.write(key, value())
    }
}
