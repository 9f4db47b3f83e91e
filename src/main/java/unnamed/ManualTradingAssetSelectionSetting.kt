/*
 * Supplies a boolean preference key and a load() value of true to the inherited
 * PreferenceBooleanFlowUseCase.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey

class ManualTradingAssetSelectionSetting(
    preferencesRepository: PreferencesRepository
) : PreferenceBooleanFlowUseCase(preferencesRepository) {
    /**
     * Changing this name would lose values already stored under the old key.
     */
    override val key = booleanPreferencesKey("MANUAL_TRADING_ASSET_SELECTION_ENABLED")

    // Enabled by default
    override fun load(): Boolean = true
}
