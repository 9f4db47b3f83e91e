/*
 * Builds a fixed catalog of chart indicators and publishes it as a flow, with each entry marked as
 * selected or blocked. The injected specs are filtered to those whose key appears in the catalog.
 * Each remaining spec's details flow is tagged with its key, and all of them are combined. The
 * result is then combined with the stored indicator name and the signal flag from AppData. When no
 * entry ends up selected, the stored selection is reset to null. listState collects the result
 * eagerly and exposes whether the list is empty.
 */
package unnamed

import com.qexpress.tool.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Класс, определяющий логику отображения индикаторов и работу с ними
 * поставщик состояние индикаторов
 */
class RobotIndicatorProvider(
    appData: AppData,
    private val indicatorUseCase: CurrentIndicatorPreference,
    private val indicatorsLocalDataProvider: IndicatorsLocalDataProvider,
    indicators: Set<@JvmSuppressWildcards IndicatorSpec<*, *>>
) : IndicatorStateProvider {

    /**
     * The stored indicator name, read both by indicatorsFlow and by indicator, so a change of
     * selection reaches both.
     */
    private val indicatorFlow = indicatorUseCase.indicatorNamesFlow()

    /**
     * Catalog order becomes the order of the emitted list. Every entry written out here is FREE,
     * so isBlocked can only become true for the entry returned by createAiIndicator.
     */
    private val certainIndicators = listOf(
        indicatorsLocalDataProvider.createAiIndicator(),
        Indicator(
            availability = IndicatorAvailability.FREE,
            key = "macd",
            iconUrl = indicatorsLocalDataProvider.indicatorName("macd"),
            illustrationUrl = indicatorsLocalDataProvider.indicatorChartUrl("macd"),
            title = R.string.indicator_macd_title,
            extendedDescriptionRes = R.string.indicator_macd_text,
            descriptionRes = R.string.macd_text,
            tags = listOf(Tag.TREND)
        ),
        Indicator(
            availability = IndicatorAvailability.FREE,
            key = "stoch",
            iconUrl = indicatorsLocalDataProvider.indicatorName("stoch"),
            illustrationUrl = indicatorsLocalDataProvider.indicatorChartUrl("stoch"),
            title = R.string.indicator_stoch_title,
            extendedDescriptionRes = R.string.indicator_stoch_text,
            descriptionRes = R.string.stochastic_text,
            tags = listOf(Tag.OSCILLATOR)
        ),
        Indicator(
            availability = IndicatorAvailability.FREE,
            key = "bb",
            iconUrl = indicatorsLocalDataProvider.indicatorName("bb"),
            illustrationUrl = indicatorsLocalDataProvider.indicatorChartUrl("bb"),
            title = R.string.indicator_bb_not_localized,
            extendedDescriptionRes = R.string.description_bb,
            descriptionRes = R.string.bb_text,
            tags = listOf(Tag.OSCILLATOR)
        ),
        Indicator(
            availability = IndicatorAvailability.FREE,
            key = "rsi",
            iconUrl = indicatorsLocalDataProvider.indicatorName("rsi"),
            illustrationUrl = indicatorsLocalDataProvider.indicatorChartUrl("rsi"),
            title = R.string.indicator_rsi_title,
            extendedDescriptionRes = R.string.indicator_rsi_text,
            descriptionRes = R.string.rsi_text,
            tags = listOf(Tag.OSCILLATOR)
        ),
        Indicator(
            availability = IndicatorAvailability.FREE,
            key = "cci",
            iconUrl = indicatorsLocalDataProvider.indicatorName("cci"),
            illustrationUrl = indicatorsLocalDataProvider.indicatorChartUrl("cci"),
            title = R.string.indicator_cci_not_localized,
            extendedDescriptionRes = R.string.description_cci,
            descriptionRes = R.string.cci_text,
            tags = listOf(Tag.OSCILLATOR)
        ),
        Indicator(
            availability = IndicatorAvailability.FREE,
            key = "close_price",
            iconUrl = indicatorsLocalDataProvider.indicatorName("close_price"),
            illustrationUrl = indicatorsLocalDataProvider.indicatorChartUrl("close_price"),
            title = R.string.indicator_close_price_title,
            titleNotLocalized = R.string.close_price_not_localized,
            extendedDescriptionRes = R.string.indicator_close_price_text,
            descriptionRes = R.string.indicator_close_price_description,
            tags = listOf(Tag.TREND)
        )
    )

    /**
     * Specs whose info key matches no catalog key are dropped. Two specs with the same key both
     * stay.
     */
    private val availableIndicators = indicators
        .filter { spec -> certainIndicators.any { it.key == spec.info().key } }

    private val flowParam = availableIndicators
        .map<IndicatorSpec<*, *>, Flow<Pair<IndicatorDetails, String>>> {
            // Pairing each emission with the spec's key lets flowParams match details to catalog
            // entries by key rather than by position.
            it.details().map { param -> param to it.info().key }
        }

    /**
     * combine emits only after every spec's details flow has emitted at least once, so one silent
     * spec holds back the whole list.
     */
    private val flowParams = combine(flowParam) {
        // Catalog entries with no matching spec get null params. If two specs share a key, the
        // first one in the combined array wins.
        certainIndicators.map { ind ->
            IndicatorWithParams(ind, it.firstOrNull { it.second == ind.key }?.first)
        }
    }

    /**
     * Example: name "rsi" with the signal disabled gives rsi isSelected=true, every other entry
     * isSelected=false, and every PRO entry isBlocked=true.
     */
    internal val indicatorsFlow =
        combine(indicatorFlow, appData.signalEnabled, flowParams) { name, isEnable, data ->
            data
                .map { (indicator, indicatorDetails) ->
                    IndicatorWithParams(
                        indicator.let { indicator1 ->
                            indicator1.copy(
                                isSelected = indicator1.key == name,
                                isBlocked = !isEnable && indicator1.availability == IndicatorAvailability.PRO
                            ).let { indicator2 ->
                                if (indicator2.key == "summary")
                                    // Only the entry keyed "summary" changes its icon, and the
                                    // icon follows the signal flag rather than the selection.
                                    indicator2.copy(
                                        iconUrl = if (isEnable) {
                                            // The icon name shown while the signal is enabled.
                                            indicatorsLocalDataProvider.indicatorName("signal_true")
                                        } else {
                                            // The icon name shown while the signal is disabled.
                                            indicatorsLocalDataProvider.indicatorName("signal_false")
                                        }
                                    )
                                else
                                    indicator2
                            }
                        },
                        indicatorDetails
                    )
                }
                .also {
                    // The condition is true when the list is empty or no key matched the stored
                    // name, for example a stored "ema" that is not in the catalog.
                    if (!(it.isNotEmpty() && it.any { item -> item.indicator.isSelected }))
                        // This is a side effect inside the combine transform, so it runs on each
                        // emission that lacks a selection.
                        indicatorUseCase.selectIndicator(IndicatorSelection(null))
                }
        }.distinctUntilChanged()

    /** The indicator the robot trades by (the chosen one, whatever its params). */
    val indicator: Flow<Indicator> = indicatorFlow.mapNotNull { name -> certainIndicators.firstOrNull { it.key == name } }

    /**
     * The value is true until the first list arrives. Eagerly starts collecting at construction,
     * so the selection reset above runs even with no other subscriber.
     */
    internal val listState: StateFlow<Boolean> = indicatorsFlow
        .map { it.isEmpty() }
        .stateIn(
            scope = GlobalScope,
            started = SharingStarted.Eagerly,
            initialValue = true
        )

    /**
     * createAiIndicator is called again here, and only its iconUrl is used, appended after the
     * fixed image.
     */
    override val viewModel: IndicatorsViewModel =
        IndicatorsViewModel(
            items = listOf("https://assets.cdn.example/images/indicators.png") +
                indicatorsLocalDataProvider.createAiIndicator().iconUrl
        )

    /**
     * The value is constant, whatever the state of the flows.
     */
    override val viewState: LoadStatus
        get() = LoadStatus.LOW
}
