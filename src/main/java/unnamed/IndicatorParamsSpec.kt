package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The robot's indicator [key] with the params its [indicator] keeps in [store], anew only when they change. */
class IndicatorParamsSpec(
    private val key: String,
    private val type: IndicatorType,
    val indicator: BaseIndicator,
    private val store: IndicatorParamsPreference,
) : IndicatorSpec<BaseIndicator, IndicatorDetails> {
    override fun info(): Indicator = Indicator(Availability.FREE, key, "", title = 0, tags = emptyList())

    override fun details(): Flow<IndicatorDetails> = store.paramsFlow(type).distinctUntilChanged().map { indicator.getParams() }
}
