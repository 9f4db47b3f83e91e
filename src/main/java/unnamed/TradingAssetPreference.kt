/*
 * Binds a String preference in the given repository to the key "trading_options_asset"; other
 * behaviour comes from BasePreference.
 */
package unnamed

class TradingAssetPreference(preferencesRepository: PreferencesRepository) :
    BasePreference<String>(preferencesRepository) {
    override val key: PreferenceStore.PreferenceKey<String> =
        PreferencesKeys.stringPreferencesKey("trading_options_asset")
}
