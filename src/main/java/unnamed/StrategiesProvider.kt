/*
 * Supplies the betting strategies, with localised prices, tier, pro and lock flags, as flows. A
 * fixed list of four strategies seeds a mutable state flow. The init block rewrites the lock flags
 * on that flow whenever the enabled flag or the selected mode changes. That flow is combined with
 * the enabled flag, user and config, and the result is exposed as a cold flow and as an eagerly
 * started state flow. Declaration order matters because the combined flow and the init block read
 * the mutable flow during construction.
 */
package unnamed

import com.api.core.backend.repositories.app_data.models.StrategyInfoKey
import com.qexpress.tool.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn

class StrategiesProvider(
    appData: AppData,
    private val currencySignProvider: BettingConfig,
    strategySelectionUseCase: StrategySelectionUseCase
) : StrategiesSource,
    StrategyInstructionsProvider {

    /**
     * Gathers every chart and mini image URL from the current snapshot into a set, so duplicates
     * collapse; later list updates do not reach the returned model.
     */
    override fun getViewModel(): StrategiesViewModel {
        val urls = buildSet {
            addAll(mutableStrategies.value.map { it.chartUrl })
            addAll(mutableStrategies.value.map { it.mini })
        }
        return StrategiesViewModel(urls)
    }

    private val loadStatus = LoadStatus.IMMEDIATE

    override fun getState() = loadStatus

    override fun getStrategiesState() = stateFlow

    override fun getStrategiesFlow() = accountModeFlow

    /**
     * Both helpers build an image URL by inserting the given name into a fixed path; the names are
     * used exactly as spelled in the list below.
     */
    private companion object {
        fun chartUrl(name: String) = "https://assets.cdn.example/images/strategy-charts/$name.png"
        fun miniUrl(name: String) = "https://assets.cdn.example/images/strategies/mini/$name.png"
    }

    private val strategies = listOf(
        StrategyInfo(
            AllocationMode.FIXED,
            title = R.string.strategy_fixed_amount_title,
            tier = StrategyTier.FREE,
            R.string.strategy_fixed_amount_text,
            RiskInfo.LOW,
            R.drawable.conservative_strategy_illustration_bg,
            miniUrl("fixed"),
            chartUrl("fixed"),
            R.string.fixed_text,
        ),
        StrategyInfo(
            AllocationMode.CONSERVATIVE,
            R.string.strategy_conservative_title,
            StrategyTier.FREE,
            R.string.strategy_conservative_text,
            RiskInfo.LOW,
            R.drawable.cautious_strategy_illustration_bg,
            miniUrl("conservative"),
            chartUrl("conservative"),
            null
        ),
        StrategyInfo(
            AllocationMode.OPTIMAL,
            R.string.strategy_optimal_title,
            tier = StrategyTier.FREE,
            R.string.strategy_optimal_text,
            RiskInfo.MEDIUM,
            R.drawable.moderate_strategy_illustration_bg,
            miniUrl("optimal"),
            chartUrl("optimal"),
            null
        ),
        StrategyInfo(
            AllocationMode.AGGRESSIVE,
            R.string.strategy_agressive_title,
            StrategyTier.PRO,
            R.string.strategy_agressive_text,
            RiskInfo.HIGH,
            R.drawable.aggressive_strategy_illustration_bg,
            miniUrl("agressive"),
            chartUrl("agressive"),
            null
        )
    )
    /**
     * The init block replaces this value with copies carrying isLocked, which re-runs the combined
     * flow.
     */
    private val mutableStrategies = MutableStateFlow(strategies)

    /**
     * Emits only after the enabled flag has emitted and user and config have produced non-null
     * values; until then stateFlow holds its empty initial list.
     */
    private val accountModeFlow = combine(
        mutableStrategies,
        appData.enabledFlow,
        appData.userFlow.filterNotNull(),
        appData.configFlow.filterNotNull()
    ) { strategies, enabled, user, config ->
        val currency = user.currencyCode.lowercase()
        // On every emission, the lowercase currency code is written to the config object before
        // any price is formatted.
        currencySignProvider.currency = currency

        // Formats a whole amount with no decimals, e.g. "eur".formatPrice(1500) gives €1,500 under
        // a US default locale; "DEMO" gets a custom symbol instead of a Currency lookup.
        fun String.formatPrice(value: Int): String {
            val uppercase = uppercase()
            return try {
                var format = NumberFormat.getCurrencyInstance()
                if (uppercase == "DEMO") {
                    val decimalFormatSymbols = DecimalFormatSymbols.getInstance()
                    decimalFormatSymbols.currencySymbol = "\u0110"
                    (format as DecimalFormat).decimalFormatSymbols = decimalFormatSymbols
                } else {
                    format.currency = Currency.getInstance(uppercase)
                }
                format.maximumFractionDigits = 0
                format.format(value)
            } catch (e: IllegalArgumentException) {
                // Currency.getInstance rejects unknown codes, so "xyz" with 1500 becomes 1,500 XYZ
                // under a US locale.
                DecimalFormat("###,###,##0").format(value) + " $uppercase".uppercase()
            }
        }

        strategies.map { strategy ->
            // The USD price is the fallback when there is no price in the user's currency
            val priceInUSD =
                config.strategiesAmounts[StrategyInfoKey(strategy.mode.name, "usd")]?.let {
                    "\u202a" + "usd".formatPrice(it).normalizeArabicDigits()
                }.orEmpty()
            // The amount is keyed by mode name and user currency; if it is missing the USD string
            // is used, and if both are missing the price is empty.
            val price = config.strategiesAmounts[StrategyInfoKey(strategy.mode.name, currency)]?.let {
                "\u202a" + currency.formatPrice(it).normalizeArabicDigits()
            } ?: priceInUSD
            strategy.copy(
                tier = if (!enabled) {
                    // While not enabled, the tier is the first enum entry whose availability
                    // matches the mode's.
                    StrategyTier.values().first { it.availability == strategy.mode.modelAvailability }
                } else {
                    null
                },
                price = price,
                isPro = !enabled && strategy.tier == StrategyTier.PRO,
                isLocked = false
            )
        }
    }

    /**
     * Because it starts eagerly in GlobalScope, upstream collection begins at construction and
     * does not depend on any subscriber.
     */
    private val stateFlow = accountModeFlow
        .stateIn(
            scope = GlobalScope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    /**
     * On each change of the enabled flag or selected mode, rebuilds from the original list: when
     * not enabled, every mode except the selected one is locked.
     */
    init {
        combine(
            appData.enabledFlow,
            strategySelectionUseCase.getStrategies()
        ) { enabled, selectedMode ->
            mutableStrategies.value = strategies.map { it.copy(isLocked = !enabled && it.mode != selectedMode) }
        }.launchIn(CoroutineScope(Dispatchers.Main))
    }
}
