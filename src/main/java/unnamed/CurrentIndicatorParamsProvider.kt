package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The chosen indicator's parameters (null while none are set). */
interface CurrentIndicatorParamsProvider {
    val currentParams: StateFlow<IndicatorParamsData?>
}
