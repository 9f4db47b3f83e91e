package unnamed

import kotlinx.coroutines.flow.Flow

/** The robot's asset as the investment card shows it. */
interface InvestmentAssetProvider {
    fun asset(): Flow<AssetState>
}
