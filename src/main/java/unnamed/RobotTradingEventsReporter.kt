/*
 * Reports the robot's start and stop through RobotTradingReporter and passes every constructor
 * argument on unchanged and in the same order. Each of its two suspend overrides returns the
 * CommonTradingProperty it receives. The event therefore carries the base class's common snapshot
 * with nothing added.
 */
package unnamed

import android.content.Context

/** The robot's start and stop reporter, whose events carry the trading settings' snapshot as it is. */
class RobotTradingEventsReporter(
    appData: AppData,
    reporter: AnalyticsReporter,
    analyticsTracker: AnalyticsTracker,
    currentIndicatorProvider: RobotIndicatorProvider,
    currentAssetProvider: TradingCurrentAsset,
    accountModeSelectionUseCase: AccountModeSelectionUseCase,
    currencySignProvider: BettingConfig,
    strategySelectionUseCase: StrategySelectionUseCase,
    realAmountUseCase: RealAmountUseCaseApi,
    demoAmountUseCase: DemoAmountUseCaseApi,
    betDurationUseCase: TimeSelectionsProvider,
    profitLimitUseCase: ProfitLimitUseCase,
    lossLimitUseCase: LossLimitUseCaseApi,
    oneClickDealsUseCase: OneClickDealsUseCase,
    manualAssetSelectionEnabledUseCase: ManualAssetSelectionEnabledUseCase,
    eventsFlowsProvider: EventsFlowsProvider,
    convertCurrencyUseCase: ConvertCurrencyUseCase,
    context: Context,
) : RobotTradingReporter(
    appData, reporter, analyticsTracker, currentIndicatorProvider, currentAssetProvider, accountModeSelectionUseCase,
    currencySignProvider, strategySelectionUseCase, realAmountUseCase, demoAmountUseCase, betDurationUseCase,
    profitLimitUseCase, lossLimitUseCase, oneClickDealsUseCase, manualAssetSelectionEnabledUseCase, eventsFlowsProvider,
    convertCurrencyUseCase, context,
) {
    /**
     * Returns its argument as is, which compiles only because CommonTradingProperty is a subtype
     * of TradingEventProperty.
     */
    override suspend fun sendTradingProperty(commonTradingProperty: CommonTradingProperty): TradingEventProperty = commonTradingProperty

    /**
     * Works the same way: the common property also serves as the Mixpanel event property, with no
     * extra fields.
     */
    override suspend fun buildTradingEvent(commonTradingProperty: CommonTradingProperty): MixpanelTradingEventProperty = commonTradingProperty
}
