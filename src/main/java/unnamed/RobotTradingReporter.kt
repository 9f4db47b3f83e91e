/*
 * Gathers the robot's current trading settings into one snapshot and reports it as start and stop
 * events for real and demo accounts. Both public notify methods build a CommonTradingProperty
 * through buildCommonTradingProperty, which reads the settings flows, account balances and
 * currency conversion. They then pass the snapshot to the two abstract builders that subclasses
 * supply, one payload for logEvent and one for sendEvent. Starting also signals
 * eventsFlowsProvider for non-real accounts, launches background coroutines, sends an AppsFlyer
 * event for demo, and always ends with a START_TOTAL event.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Subclasses decide how the shared snapshot becomes event payloads. Everything else, from
 * gathering the values to the order in which events are sent, lives here.
 */
abstract class RobotTradingReporter(
    private val appData: AppData,
    private val reporter: AnalyticsReporter,
    val analyticsTracker: AnalyticsTracker,
    private val currentIndicatorProvider: RobotIndicatorProvider,
    private val currentAssetProvider: TradingCurrentAsset,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    private val currencySignProvider: BettingConfig,
    private val strategySelectionUseCase: StrategySelectionUseCase,
    private val realAmountUseCase: RealAmountUseCaseApi,
    private val demoAmountUseCase: DemoAmountUseCaseApi,
    private val betDurationUseCase: TimeSelectionsProvider,
    private val profitLimitUseCase: ProfitLimitUseCase,
    private val lossLimitUseCase: LossLimitUseCaseApi,
    private val oneClickDealsUseCase: OneClickDealsUseCase,
    private val manualAssetSelectionEnabledUseCase: ManualAssetSelectionEnabledUseCase,
    private val eventsFlowsProvider: EventsFlowsProvider,
    private val convertCurrencyUseCase: ConvertCurrencyUseCase,
    private val context: Context,
) {
    /**
     * The result is used as the logEvent property on both start and stop. For a non-real start it
     * is built a second time for the AppsFlyer call.
     */
    protected abstract suspend fun sendTradingProperty(
        commonTradingProperty: CommonTradingProperty
    ): TradingEventProperty

    /**
     * The snapshot is built with skipConversions false, so balance and balanceUsd are filled in.
     * The same snapshot is first logged to Mixpanel and our analytics, then sent to Mixpanel again
     * as the buildTradingEvent payload.
     */
    suspend fun notifyAmplitudeAboutStopTrading(
        accountMode: AccountMode,
        demoStartBalance: Double?,
        realStartBalance: Double?,
        startAmount: Long,
        dealId: String,
    ) {
        val commonTradingProperty =
            buildCommonTradingProperty(
                skipConversions = false,
                demoStartBalance = demoStartBalance,
                realStartBalance = realStartBalance,
                startAmount = startAmount,
                dealId = dealId,
            )
        val eventName =
            if (accountMode == AccountMode.REAL) AmplitudeEventType.STOP_REAL
            else AmplitudeEventType.STOP_DEMO

        reporter.logEvent(
            eventType = eventName,
            eventProperty = sendTradingProperty(commonTradingProperty),
            analytics = setOf(AnalyticsType.MIXPANEL, AnalyticsType.OUR_ANALYTICS),
            addTestId = true,
        )

        reporter.sendEvent(
            eventName,
            buildTradingEvent(commonTradingProperty),
            setOf(AnalyticsType.MIXPANEL)
        )
    }

    /**
     * Builds the payload for sendEvent. Every start and every stop calls it exactly once.
     */
    protected abstract suspend fun buildTradingEvent(
        commonTradingProperty: CommonTradingProperty
    ): MixpanelTradingEventProperty

    /**
     * Each value is read from the current state of the use cases. first() suspends until a flow
     * has a value, so this waits on every source it reads.
     */
    private suspend fun buildCommonTradingProperty(
        skipConversions: Boolean,
        demoStartBalance: Double?,
        realStartBalance: Double?,
        startAmount: Long,
        dealId: String,
    ): CommonTradingProperty {
        //loading params
        val isAssetSelectionEnabled = appData.isEnabled.value
        val currencySymbol = currencySignProvider.getCurrencySign()

        // Profit filter stays "not activated" unless the flag read above was set
        var profitFilter = "not activated"
        // With appData.isEnabled false, the demo balance and demoStartBalance are used. Otherwise
        // the account mode held by the use case, not the caller's accountMode, decides whether the
        // demo or the real figures are taken.
        val startBalance: Double?
        val balance: Double?
        if (!appData.isEnabled.value) {
            balance = appData.currentUser.value?.demoBalance
            startBalance = demoStartBalance
        } else if (accountModeSelectionUseCase.accountMode.value != AccountMode.REAL) {
            balance = appData.currentUser.value?.demoBalance
            val isProfitLimitEnabled = profitLimitUseCase.isEnabled().first()
            if (isAssetSelectionEnabled) {
                profitFilter = if (isProfitLimitEnabled) "on" else "off"
            }
            startBalance = demoStartBalance
        } else {
            balance = appData.currentUser.value?.realBalance
            val isProfitLimitEnabled = profitLimitUseCase.isEnabled().first()
            if (isAssetSelectionEnabled) {
                profitFilter = if (isProfitLimitEnabled) "on" else "off"
            }
            startBalance = realStartBalance
        }

        // The manual-selection setting is read twice, once for each label. A change between the
        // two reads could make the labels disagree.
        val assetSelectionMode = if (currentAutoSelection()) "best_pair" else "manual"
        val assetSelectionOnOffId = if (currentAutoSelection()) "on" else "off"

        val tradingStrategyString = strategySelectionUseCase.strategyFlow().first().label
        // The caller's startAmount is only a fallback for the profit limit. The reported
        // startAmount comes from currentStartAmount instead.
        val maxProfit = currentMaxProfit(startAmount).toDouble()
        val startAmountLoaded = currentStartAmount()

        // The converted value goes out beside the raw startBalance. A null startBalance is still
        // passed to the converter.
        val startBalanceUsd = convertCurrencyUseCase.convert(startBalance)

        // Whole seconds, truncated, so a 90.5 s selection reports time 90.
        val time = betDurationUseCase.getCurrentBetDurationSelection().duration.inWholeSeconds.toInt()

        val oneClickDeals = oneClickDealsUseCase.isEnabled().first()
        val isLimitLossEnabled = lossLimitUseCase.isEnabled().first()

        // When there is no current asset or symbol, the event reports "-".
        val tradingAssetSymbol = currentAssetProvider.currentAsset.value?.asset?.symbol ?: "-"

        // The indicator's non-localized title resource is resolved through the Android context, so
        // the reported name comes from the app's resources.
        val technicalIndicatorTitle =
            context.getString(currentIndicatorProvider.indicator.first().titleNotLocalized)

        //fill properties
        val commonTradingProperty = CommonTradingProperty(
            assetSelectionOnOff = assetSelectionOnOffId,
            assetSelectionName = assetSelectionMode,
            tradingStrategy = tradingStrategyString,
            tradingAsset = tradingAssetSymbol,
            startAmount = startAmountLoaded,
            currency = currencySymbol,
            technicalIndicator = technicalIndicatorTitle,
            time = time,
            startBalance = startBalance,
            startBalanceUsd = startBalanceUsd,
            lossLimit = isLimitLossEnabled,
            profitFilter = profitFilter,
            profitFilterSum = maxProfit,
            balance = null,
            balanceUsd = null,
            oneClickDeals = oneClickDeals,
            startDealId = dealId,
        )
        // Start events take this early return, so their balance and balanceUsd stay null. Only
        // stop events pay for the balance conversion.
        if (skipConversions) {
            return commonTradingProperty
        }

        val balanceUsd = convertCurrencyUseCase.convert(balance)
        return commonTradingProperty.copy(
            balance = balance,
            balanceUsd = balanceUsd,
        )
    }

    /**
     * The snapshot skips conversions, which leaves the current balance out of start events.
     */
    suspend fun notifyAmplitudeAboutStartTrading(
        accountMode: AccountMode,
        demoStartBalance: Double?,
        realStartBalance: Double?,
        startAmount: Long,
        dealId: String,
    ) {
        val commonTradingProperty =
            buildCommonTradingProperty(
                skipConversions = true,
                demoStartBalance = demoStartBalance,
                realStartBalance = realStartBalance,
                startAmount = startAmount,
                dealId = dealId,
            )

        // Any mode other than REAL, demo included, emits to startTradingEvents before the
        // analytics calls.
        if (accountMode != AccountMode.REAL) {
            eventsFlowsProvider.startTradingEvents.emit(Unit)
        }

        val eventName =
            if (accountMode == AccountMode.REAL) AmplitudeEventType.START_REAL
            else AmplitudeEventType.START_DEMO

        reporter.logEvent(
            eventType = eventName,
            eventProperty = sendTradingProperty(commonTradingProperty),
            analytics = setOf(AnalyticsType.MIXPANEL, AnalyticsType.OUR_ANALYTICS),
            addTestId = true,
        )

        reporter.sendEvent(
            eventName,
            buildTradingEvent(commonTradingProperty),
            setOf(AnalyticsType.MIXPANEL)
        )

        // These coroutines run in GlobalScope, so they are not cancelled with the caller and can
        // still be running after this method returns.
        if (accountMode == AccountMode.REAL) {
            GlobalScope.launch { NotifyStartTradingRealCoroutine(this@RobotTradingReporter)() }
        } else {
            GlobalScope.launch { NotifyStartTradingDemoCoroutine(this@RobotTradingReporter)() }

            val appsFlyerEvent = AmplitudeEventType.START_DEMO
            // AppsFlyer event name chosen by the event's position in AmplitudeEventType
            val appsFlyerEventName =
                when (appsFlyerEvent.ordinal) {
                    9 -> "af_complete_registration"
                    42 -> "af_level_achieved"
                    13 -> "af_login"
                    14 -> "af_add_to_wishlist"
                    else -> null
                }
            // Only the non-real branch reaches this call. The event name may be null when the
            // ordinal matches none of the listed cases.
            reporter.logAppsFlyerEvent(
                appsFlyerEvent,
                sendTradingProperty(commonTradingProperty),
                appsFlyerEventName
            )
        }

        // Sent once after every start, whatever the mode, with no property payload.
        reporter.sendEvent(
            AmplitudeEventType.START_TOTAL,
            analytics = setOf(AnalyticsType.OUR_ANALYTICS, AnalyticsType.MIXPANEL)
        )
    }

    /**
     * Every mode other than DEMO, REAL included, reads the saved real amount.
     */
    private suspend fun currentStartAmount(): Long {
        val accountMode = accountModeSelectionUseCase.accountMode.first()
        val saved =
            if (accountMode != AccountMode.DEMO) realAmountUseCase.RealAmount.first()
            else demoAmountUseCase.DemoAmount.first()
        // With no saved amount for the mode, the configured start amount is used (first() waits
        // for the config).
        return saved ?: appData.commonConfig.first().initBet.toLong()
    }

    /**
     * The same DEMO-or-not split as currentStartAmount picks the real or the demo profit limit.
     */
    private suspend fun currentMaxProfit(
        startAmount: Long
    ): Long {
        val accountMode = accountModeSelectionUseCase.accountMode.first()
        val amount =
            if (accountMode != AccountMode.DEMO) profitLimitUseCase.getRealValueFlow().first()
            else profitLimitUseCase.getDemoValueFlow().first()
        // With no saved profit limit (0), the caller's startAmount is used. For example, startAmount
        // 100 with no limit gives profitFilterSum 100.0.
        return amount.takeIf { it > 0 } ?: startAmount
    }

    /**
     * The stored flag means manual selection, so the value is negated: true here means automatic
     * "best_pair" selection.
     */
    private suspend fun currentAutoSelection() =
        !manualAssetSelectionEnabledUseCase.getValueHolder().first()

    /**
     * A snapshot shared by both payload builders. balance and balanceUsd are null on start events
     * and set only on stop events.
     */
    data class CommonTradingProperty(
        val assetSelectionOnOff: String,
        val assetSelectionName: String,
        val tradingStrategy: String,
        val tradingAsset: String,
        val startAmount: Long,
        val currency: String,
        val technicalIndicator: String,
        val time: Int,
        val startBalance: Double?,
        val startBalanceUsd: Double?,
        val lossLimit: Boolean,
        val profitFilter: String,
        val profitFilterSum: Double?,
        val balance: Double?,
        val balanceUsd: Double?,
        val oneClickDeals: Boolean,
        val startDealId: String,
    )
}
