package unnamed

import com.api.core.backend.repositories.assets.models.AssetTime
import com.api.core.backend.repositories.assets.models.PlatformAssetApi

/**
 * The robot's assets: an asset the platform keeps open scores and is available by its payout for
 * the expiry family of a bet duration (Binary from 5 minutes on, Turbo below), the current duration
 * when none is given; a closed one scores 0 and is not available.
 */
internal class RobotTradingAssetsProvider(
    appData: AppData,
    private val timeSelectionsProvider: TimeSelectionsProvider,
    tradingCurrentAsset: TradingCurrentAsset,
    currentIndicatorProvider: CurrentIndicatorProvider,
    betDurationUseCase: BetDurationUseCase,
    assetUseCase: AssetUseCase,
) : TradingAssetsProvider(
    appData,
    timeSelectionsProvider,
    tradingCurrentAsset,
    currentIndicatorProvider,
    betDurationUseCase,
    assetUseCase
) {
    override fun formatDuration(params: DirectionCalculatorParams): String = params.betDuration.toString()

    // The list shows the not-loaded icon until the asset's own icon is loaded
    override fun prepareIcon() = Unit

    override fun assetLabel(asset: PlatformAssetApi): String = asset.displayName

    override fun scoreAsset(asset: BetRequestSource, selection: BetOutcome): Int =
        asset.asset.timeAvailabilityFor(expiry(selection)).profit?.takeIf { asset.asset.isAvailable } ?: 0

    override suspend fun isAssetAvailable(asset: BetRequestSource, selection: BetOutcome?): Boolean =
        asset.asset.isAvailable && asset.asset.timeAvailabilityFor(expiry(selection ?: timeSelectionsProvider.getCurrentBetDurationSelection())).hasProfit()

    /** The asset's payout for the current duration, as the robot scores it (the asset part shows it). */
    suspend fun payout(asset: BetRequestSource): Int = scoreAsset(asset, timeSelectionsProvider.getCurrentBetDurationSelection())

    private fun expiry(selection: BetOutcome) = if (selection.is5min) AssetTime.Binary else AssetTime.Turbo
}
