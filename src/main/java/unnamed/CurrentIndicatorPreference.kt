package unnamed

/** The id of the indicator the robot trades by, kept in the preferences; RSI until another is chosen. */
class CurrentIndicatorPreference(preferencesRepository: PreferencesRepository) :
    UseCase<String>(preferencesRepository), CurrentIndicatorProvider {

    override val key: PreferenceStore.PreferenceKey<String> = PreferencesKeys.stringKey("current_indicator")

    override val defaultValue: String get() = "rsi"
}
