/*
 * Builds the AssetTransferRequest that Trader sends and answers Trader's callbacks about
 * availability and time. Most constructor dependencies go straight to Trader. The class keeps four
 * of its own: the updater starter, the assets updater, the request id provider and the time zone
 * offset provider. onInit() feeds both the availability check and request building: its isSuccess
 * flag picks the trend direction and its timestamp supplies the time frame.
 */
package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.assets.models.AssetTime
import com.api.core.backend.repositories.trading.models.common.BetErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Start and bet-error callbacks do nothing here, so its own work is limited to stop, time lookup,
 * availability and building requests.
 */
internal class TraderImpl(
    private val appDataUpdatersStarter: AppDataUpdatersStarter,
    private val assetsUpdater: AssetsUpdater,
    tradingAssetsProvider: TradingAssetsProvider,
    timeSelectionsProvider: EventLog,
    appData: AppData,
    makeABetRequestBuilder: MakeBetRequestMapper,
    webSocketServiceProvider: UserSource,
    activityStateProvider: ActivityStateProvider,
    reporter: AnalyticsReporter,
    nextBetStateManager: NextBetStateManager,
    currentIndicatorProvider: CurrentIndicatorProvider,
    accountModeSelectionUseCase: AccountModeSelectionUseCase,
    currencySignProvider: BettingConfig,
    unsentBetIdsUseCase: UnsentBetIdsUseCase,
    addRobotBetIdUseCase: AddRobotBetIdUseCase,
    tradingRepository: TradingRepository,
    convertCurrencyUseCaseApi: ConvertCurrencyUseCase,
    currentStrategyProvider: CurrentStrategyProvider,
    tradingDefaultsProvider: TradingDefaultsProvider,
    private val requestIdProviderApi: RequestIdProvider,
    private val timeZoneOffsetProviderApi: TimeZoneOffsetProvider,
    eventsFlowsProvider: EventsFlowsProvider,
) : Trader<AssetTransferRequest>(
    tradingAssetsProvider,
    timeSelectionsProvider,
    appData,
    makeABetRequestBuilder,
    webSocketServiceProvider,
    activityStateProvider,
    reporter,
    nextBetStateManager,
    currentIndicatorProvider,
    accountModeSelectionUseCase,
    currencySignProvider,
    unsentBetIdsUseCase,
    addRobotBetIdUseCase,
    convertCurrencyUseCaseApi,
    tradingRepository,
    currentStrategyProvider,
    tradingDefaultsProvider,
    eventsFlowsProvider
) {
    override fun onStart() {
        // No-op
    }

    override fun stop() {
        // The launch returns immediately; assetsUpdater.start() runs later on the Main dispatcher
        // inside the updater starter's scope, so stop() does not wait for it.
        appDataUpdatersStarter.scope.launch(Dispatchers.Main) {
            assetsUpdater.start()
        }
    }

    override fun onBetError(betErrorResponse: BetErrorResponse) {
        // No-op
    }

    override suspend fun checkAvailability(holder: PlatformAssetHolder): Boolean {
        // The onInit() success flag picks the expiry family: Binary when true, Turbo when false.
        // The holder counts as available only if the platform keeps it open and that one option is
        // available.
        val isUpTrend = onInit().isSuccess
        return holder.asset.isAvailable && ((holder.asset.timeAvailabilityFor(AssetTime.Binary).hasProfit() && isUpTrend)
                || (holder.asset.timeAvailabilityFor(AssetTime.Turbo).hasProfit() && !isUpTrend))
    }

    override suspend fun getCurrentTime(): Long {
        // A cached server time, when present, wins outright and the local clock is not read.
        val cachedServerTime = appData.cachedServerTime.value
        if (cachedServerTime != null) {
            return cachedServerTime
        } else {
            // The first emitted offset is multiplied by 1000 before subtracting; an offset of 2
            // with a clock reading of 10_000 gives 2000 and a result of 8_000.
            val timeZoneOffset = (timeZoneOffsetProviderApi.value.first() * 1000).toLong()
            val timeZoneOffsetTimestamp = System.currentTimeMillis() - timeZoneOffset
            return timeZoneOffsetTimestamp
        }
    }

    override suspend fun createStartingTradingParams(duration: Int): AssetTransferRequest {
        // Suspends until the first asset holder is emitted, and that holder is the one the
        // strategy is resolved against.
        val asset = errorReporter.first()
        val time = onInit().timestamp
        val isUpTrend = onInit().isSuccess
        val tradeConditions = TradeContext(asset, time, isUpTrend = isUpTrend)
        // The resolved Binary strategy becomes the action, so starting params differ from later
        // ones only in how the action is chosen.
        val action = tradeStrategyResolver.resolve(tradeConditions)

        return createTradingParams(duration, action)
    }

    override suspend fun createTradingParams(
        duration: Int,
        action: TradeStrategy.Binary
    ): AssetTransferRequest {
        // Any account mode other than REAL, including unset ones, marks the request as practice.
        val isPracticeStatus = accountModeApi != AccountMode.REAL
        val asset = errorReporter.first()
        val assetName = asset.asset.symbolOrName
        val timeFrame = onInit().timestamp
        // A new request id is taken on every call, so two requests built for the same asset still
        // carry different ids.
        val requestId = requestIdProviderApi.requestId()

        return AssetTransferRequest(
            action,
            duration,
            isPracticeStatus,
            assetName,
            timeFrame,
            requestId
        )
    }
}
