package unnamed

import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** How many deposits the user has made, as the app counted them, kept in the preferences. */
class DepositCounterUseCase(private val preferences: PreferencesRepository) {

    fun onInit(): Flow<Int> = preferences.preferenceFlow(countKey, 0)

    /** Replaces the count by what [update] makes of it. */
    suspend fun waitFor(update: (Int) -> Int) {
        lock.withLock {
            val count = onInit().first()
            preferences.edit(countKey) { update(count) }
        }
    }

    private companion object {
        val lock = Mutex()
        val countKey = object : PreferenceKey<Int> {
            override val key = intPreferencesKey("DEPOSIT_COUNTER")
        }
    }
}
