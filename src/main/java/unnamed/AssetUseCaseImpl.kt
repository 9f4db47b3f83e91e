/*
 * Saves the chosen asset's symbol through TradingAssetPreference and reads it back as a flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** The chosen asset's symbol, kept by [TradingAssetPreference]. */
class AssetUseCaseImpl(private val preference: TradingAssetPreference) : AssetUseCase {
    override suspend fun execute(symbol: () -> String) {
        preference.savePersistent { symbol() }
    }

    override fun selectedSymbol(): Flow<String?> = preference.getPreferences()
}
