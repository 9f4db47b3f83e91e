/*
 * Keeps a stored counter that reads as 0 until written. Invoking the use case stores one more than
 * the counter's current value.
 */
package unnamed

import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** How many times the verification screen was opened, kept in the preferences. */
class VerificationOpenCounterUseCase(private val preferences: PreferencesRepository) {

    fun count(): Flow<Int> = preferences.preferenceFlow(countKey, 0)

    suspend operator fun invoke() {
        // With nothing stored the first value is 0, so the count becomes 1.
        val count = count().first()
        preferences.edit(countKey) { count + 1 }
    }

    private companion object {
        val countKey = object : PreferenceKey<Int> {
            override val key = intPreferencesKey("VERIFICATION_OPEN_COUNTER")
        }
    }
}
