/*
 * Passes its five dependencies unchanged, in the same order, to TradingAssetsModerationViewModel
 * and adds no behaviour of its own.
 */
package unnamed

internal class TradingAssetViewModel(
    assetsProviderImpl: TradingAssetsProvider,
    tradingAssetCallback: TradingAssetCallback,
    reporter: AnalyticsTracker,
    tradingAmplitudeEventsLocalExperiment: TradingAmplitudeExperiment,
    manualAssetSelectionEnabledUseCase: PreferenceBooleanFlowUseCase
) : TradingAssetsModerationViewModel(
    assetsProviderImpl,
    tradingAssetCallback,
    reporter,
    tradingAmplitudeEventsLocalExperiment,
    manualAssetSelectionEnabledUseCase,
)
