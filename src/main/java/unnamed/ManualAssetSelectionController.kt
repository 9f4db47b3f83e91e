package unnamed

/**
 * Adds no behaviour of its own; every dependency is passed unchanged to
 * TradingAssetsModerationViewModel under the same name.
 */
internal class ManualAssetSelectionController constructor(
    assetsProviderImpl: TradingAssetsProvider,
    tradingAssetCallback: TradingAssetCallback,
    reporter: AnalyticsTracker,
    tradingAmplitudeEventsLocalExperiment: TradingAmplitudeExperiment,
    manualAssetSelectionEnabledUseCase: ManualAssetSelectionEnabledUseCase,
) : TradingAssetsModerationViewModel(
    assetsProviderImpl = assetsProviderImpl,
    tradingAssetCallback = tradingAssetCallback,
    reporter = reporter,
    tradingAmplitudeEventsLocalExperiment = tradingAmplitudeEventsLocalExperiment,
    manualAssetSelectionEnabledUseCase = manualAssetSelectionEnabledUseCase
)
