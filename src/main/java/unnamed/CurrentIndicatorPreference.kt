package unnamed

import kotlinx.coroutines.flow.Flow

/** The id of the indicator the robot trades by, kept in the preferences; RSI until another is chosen. */
class CurrentIndicatorPreference(preferencesRepository: PreferencesRepository) :
    UseCase<String>(preferencesRepository), CurrentIndicatorProvider {

    override val key: PreferenceStore.PreferenceKey<String> = PreferencesKeys.stringKey("current_indicator")

    override val defaultValue: String get() = "rsi"

    /** The chosen indicator's id, under the indicator list's name. */
    fun indicatorNamesFlow(): Flow<String?> = getPreferences()

    /** Keeps the chosen indicator; no choice goes back to the default. */
    suspend fun selectIndicator(selection: IndicatorSelection) {
        savePersistent { selection.id ?: defaultValue }
    }
}
