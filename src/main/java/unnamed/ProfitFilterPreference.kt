package unnamed

/** Whether the user turned the profit filter on; off until then. */
class ProfitFilterPreference(preferencesRepository: PreferencesRepository) : UseCase<Boolean>(preferencesRepository) {
    override val key: PreferenceStore.PreferenceKey<Boolean> = PreferencesKeys.booleanKey("profit_filter")

    override val defaultValue: Boolean get() = false
}
