package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow

/**
 * The one-click deals setting: on, the robot opens its deals without asking for a confirmation.
 * Kept in the preferences, off until the user turns it on.
 */
class OneClickDealsUseCase(preferencesRepository: PreferencesRepository) : PreferenceBooleanFlowUseCase(preferencesRepository) {
    override val key = booleanPreferencesKey("ONE_CLICK_DEALS")

    override fun load(): Boolean = false

    /** The setting's current value, for the switch that turns it over. */
    val valueHolder = PreferenceValueHolder(this)

    fun isEnabled(): Flow<Boolean> = getValueHolder()

    /** Writes the value [block] gives. */
    suspend fun execute(block: suspend () -> Boolean) = writeValue(block)
}
