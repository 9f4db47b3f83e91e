package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The robot's indicator [key] with the params its [indicator] keeps in [store], as they change. */
class IndicatorParamsSpec(
    private val key: String,
    private val type: IndicatorType,
    val indicator: BaseIndicator,
    private val store: IndicatorParamsPreference,
) : IndicatorSpec<BaseIndicator, IndicatorDetails> {
    override fun info(): Indicator = Indicator(Availability.FREE, key, "", title = 0, tags = emptyList())

    override fun details(): Flow<IndicatorDetails> = store.paramsFlow(type).map { indicator.getParams() }
}
