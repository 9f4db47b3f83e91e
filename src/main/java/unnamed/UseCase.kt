package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** A preference stored under [key]; reads give [defaultValue] while nothing is stored. */
abstract class UseCase<T>(private val repository: PreferencesRepository) {

    abstract val key: PreferenceStore.PreferenceKey<T>

    open val defaultValue: T? get() = null

    fun getPreferences(): Flow<T?> = repository.preferenceFlow(key, defaultValue)

    /** The value brought up to date and stored; by default the one stored. */
    open suspend fun updateAndGetValue(): T? = getPreferences().first()

    suspend fun savePersistent(value: suspend () -> T) {
        repository.write(key, value())
    }
}
