package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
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

    /** The user's own choice of asset: on or off, as the setting has it. */
    val manualSelection = MutableStateFlow(false)

    val isMoveFeatureEnabled: Boolean get() = manualSelection.value

    init {
        AppConfigUtils.run { getViewModelScope() }.launch {
            manualAssetSelectionEnabledUseCase.getValueHolder().collect { manualSelection.value = it }
        }
    }

    /** Saves the switch; [isMoveFeatureEnabled] follows once the setting has it. */
    fun setManualSelectionEnabled(enabled: Boolean) {
        AppConfigUtils.run { getViewModelScope() }.launch {
            manualAssetSelectionEnabledUseCase.writeValue { enabled }
        }
    }
}
