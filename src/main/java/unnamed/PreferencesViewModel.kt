package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The indicators sheet's view model: choosing the robot's indicator (told back through
 * [SelectIndicatorUseCase.betHistory]), an indicator's details and its settings.
 */
class PreferencesViewModel(
    private val selectIndicatorUseCase: SelectIndicatorUseCase,
    private val detailsSelector: IndicatorDetailsSelector,
    val reporter: FunnelReporter,
    val countryLoader: CountryLoader,
) : ActionTarget(), IndicatorClickListener {
    /** True once a choice is made (or the chosen one is chosen again): the sheet closes. */
    val closed = MutableStateFlow(false)

    /** The PRO indicator asked for without premium: the sheet offers to unlock it. */
    val unlockOffer = MutableStateFlow<Indicator?>(null)

    /** The indicator whose settings are open. */
    val configIndicator = MutableStateFlow<Indicator?>(null)

    init {
        viewModelScope.launch { selectIndicatorUseCase.betHistory.collect(IndicatorSelectionCollector(this@PreferencesViewModel)) }
    }

    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(block = block)

    /** The indicator chosen on the sheet. */
    fun onNewSelect(indicator: Indicator) = IndicatorSelectFunction(this).invoke(indicator)

    /** Chooses [indicator] for the robot. */
    suspend fun select(indicator: Indicator) = selectIndicatorUseCase.selectIndicator(indicator, true)

    fun onToggled() {
        closed.value = true
    }

    fun onHidden(indicator: Indicator) {
        unlockOffer.value = indicator
    }

    fun onShowConfigClick(indicator: Indicator) {
        configIndicator.value = indicator
    }

    override fun onShowDetailsClick(indicator: Indicator) {
        launch { detailsSelector.selectIndicatorDetails(indicator) }
    }
}
