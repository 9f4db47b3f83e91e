package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The rate-app dialog's stored state: whether a show was asked for regardless of the count
 * (forced) and whether it was shown already (it shows once).
 */
class ReviewStorage(private val preferencesRepository: PreferencesRepository) {
    private val forcedKey = object : PreferenceKey<Boolean> { override val key = booleanPreferencesKey("review_forced") }
    private val shownKey = object : PreferenceKey<Boolean> { override val key = booleanPreferencesKey("review_shown") }

    suspend fun isForced(): Boolean = preferencesRepository.observe(forcedKey, false).first()

    /** Sets the forced show; null clears it (a show takes it). */
    suspend fun update(forced: Boolean?) = preferencesRepository.write(forcedKey) { forced ?: false }

    suspend fun canShow(): Boolean = !preferencesRepository.observe(shownKey, false).first()

    suspend fun setShown() = preferencesRepository.write(shownKey) { true }
}
