package unnamed

import android.content.Context
import com.api.core.ActivityStateProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The robot's part of the app's graph: the Trader with its use cases, preferences and providers.
 * Trader resolves the asset it trades (BetHistory) through Koin, so Koin is started here when
 * nothing started it yet, and each new Trader's asset replaces the one registered before.
 */
internal class RobotModule {
    fun provideTrader(
        context: Context,
        appData: AppData,
        preferences: PreferencesRepository,
        tradingRepository: TradingRepository,
        assetsUpdater: AssetsUpdater,
        tracker: AnalyticsTracker,
        activityStateProvider: ActivityStateProvider,
        coreApi: CoreApi,
        accountModes: AccountModeSelectionUseCase,
        counters: AnalyticsCounters? = null,
        currency: BettingConfig = CurrencySignProvider(
            appData, accountModes, RealAccountIdUseCase(appData),
            CurrencyRepository(PlatformHttpService(), UrlProvider(ServerAddresses), PlatformErrorHandler(emptySet())),
        ),
    ): TraderImpl {
        val appDataUpdatersStarter = AppDataUpdatersStarter()
        val tradingCurrentAsset = TradingCurrentAsset()
        val timeSelections = DurationSelectionsProvider(BetDurationPreference(preferences))
        val currentIndicator = CurrentIndicatorPreference(preferences)
        val strategies = StrategySelectionUseCaseImpl(StrategySelectionPreference(preferences))
        val defaults = TradingDefaultsProviderImpl(appData)
        val unsentBetIds = UnsentBetIdsPreference(preferences)
        val scope = appDataUpdatersStarter.scope

        startKoinOnce()
        loadKoinModules(module { single { BetHistory(tradingCurrentAsset.currentAsset) } })

        return TraderImpl(
            appDataUpdatersStarter,
            assetsUpdater,
            RobotTradingAssetsProvider(
                appData, timeSelections, tradingCurrentAsset, currentIndicator, BetDurationTimer(),
                AssetUseCaseImpl(TradingAssetPreference(preferences))
            ),
            timeSelections,
            appData,
            MakeBetRequestMapper(appData),
            PlatformAccountRepository(),
            activityStateProvider,
            TrackerAnalyticsReporter(tracker, counters),
            OddsProvider(),
            currentIndicator,
            accountModes,
            currency,
            unsentBetIds,
            AddRobotBetIdUseCaseImpl(accountModes, unsentBetIds),
            tradingRepository,
            ConvertCurrencyUseCaseImpl(CurrencyRatesRepository(coreApi), currency),
            CurrentStrategyProvider(
                CurrentStartAmountProvider(
                    appData, accountModes, RealAmountUseCase(preferences), DemoAmountUseCase(preferences), defaults
                ),
                timeSelections,
                strategies
            ),
            defaults,
            RequestIdProviderImpl(),
            DeviceTimeZoneOffsetProvider(),
            EventsFlowsProvider(),
        ).apply {
            // Resolved now, while the module just loaded is Koin's: a Trader built later (another
            // graph) replaces the registration, and this one would then trade on its asset
            errorReporter
            delayProvider = DelayProvider()
            tradingLimits = TradingLimits(appData)
            betResponseProvider = BetResponseProvider(tradingCurrentAsset.currentAsset)
            tradeStrategyResolver = TrendTradeStrategy()
            userProvider = UserProviderImpl(appData, ProfitFilterPreference(preferences), scope)
            // Wins are counted for a signed-in user, whose balances the counting reports
            counterFlow = appData.currentUser.map { it != null }.stateIn(scope, SharingStarted.Eagerly, false)
            amountFlow = strategies.strategyFlow().map { it.label }
                .stateIn(scope, SharingStarted.Eagerly, AllocationMode.FIXED.label)
            userProfileState = appData.currentUser.map { user -> user?.let { UserProfile(it.id) } }
                .stateIn(scope, SharingStarted.Eagerly, null)
            // The bet duration follows the expiry modes the chosen asset pays in
            scope.launch { ObserveCurrentAssetUseCaseBase(tradingCurrentAsset, timeSelections).subscribeToAssets() }
        }
    }

    private fun startKoinOnce() {
        if (GlobalContext.getOrNull() == null) {
            startKoin { }
        }
    }
}
