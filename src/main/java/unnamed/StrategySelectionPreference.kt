/*
 * Stores an integer strategy choice under the "strategy_selection" key through the preferences
 * repository.
 */
package unnamed

class StrategySelectionPreference(val preferencesRepository: PreferencesRepository) : BasePreference<Int>(preferencesRepository) {
    override val key: PreferenceStore.PreferenceKey<Int> =
        intKey("strategy_selection")
}
