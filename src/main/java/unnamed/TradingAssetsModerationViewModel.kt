package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The asset selection sheet's state: the robot's assets as its provider ranks them, and whether
 * the user may choose one himself (a click selects it only then).
 */
internal open class TradingAssetsModerationViewModel(
    assetsProviderImpl: TradingAssetsProvider,
    val tradingAssetCallback: TradingAssetCallback,
    val reporter: AnalyticsTracker,
    val tradingAmplitudeEventsLocalExperiment: TradingAmplitudeExperiment,
    private val manualAssetSelectionEnabledUseCase: ManualAssetSelectionEnabledUseCase,
) : TaggedViewModel(), TradingAssetsViewModelApi {

    val assetPollingUseCase = assetsProviderImpl

    val assets: StateFlow<List<PlatformAssetHolder>> = assetsProviderImpl.betDurationState

    @Volatile
    var isMoveFeatureEnabled: Boolean = false
        private set

    init {
        AppConfigUtils.run { getViewModelScope() }.launch {
            manualAssetSelectionEnabledUseCase.getValueHolder().collect { isMoveFeatureEnabled = it }
        }
    }

    fun setManualSelectionEnabled(enabled: Boolean) {
        isMoveFeatureEnabled = enabled
        AppConfigUtils.run { getViewModelScope() }.launch {
            manualAssetSelectionEnabledUseCase.writeValue { enabled }
        }
    }
}
