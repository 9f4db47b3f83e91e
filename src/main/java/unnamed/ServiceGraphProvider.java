/*
 * Builds a TraderImpl from twenty-two dependencies, each held as a ComponentProvider and resolved
 * only when get is called. The constructor stores the providers; get calls each one's get in field
 * order and passes the results positionally to a new TraderImpl. Every call therefore creates a
 * new TraderImpl, while whether its dependencies are shared between calls depends on each
 * ComponentProvider. Because Provider2 is implemented raw, get returns Object, and callers must
 * cast to use it as a TraderImpl.
 */
package unnamed;

import com.api.core.ActivityStateProvider;

public final class ServiceGraphProvider implements Provider2 {
  /**
   * Several field names differ from their element types; this one, for example, holds
   * AppDataUpdatersStarter, so go by the type when wiring.
   */
  public final ComponentProvider<AppDataUpdatersStarter> connection;

  public final ComponentProvider<AssetsUpdater> assetsLoader;

  public final ComponentProvider<TradingAssetsProvider> tradingAssetsProvider;

  public final ComponentProvider<TimeSelectionsProvider> timeSelectionsProvider;

  public final ComponentProvider<AppData> appData;

  public final ComponentProvider<MakeBetRequestMapper> makeBetRequestMapper;

  public final ComponentProvider<AccountRepository> accountRepository;

  public final ComponentProvider<ActivityStateProvider> activityStateProvider;

  public final ComponentProvider<AnalyticsReporter> analyticsTracker;

  public final ComponentProvider<OddsProvider> oddsProvider;

  public final ComponentProvider<CurrentIndicatorProvider> currentIndicatorProvider;

  public final ComponentProvider<AccountModeSelectionUseCase> accountModeSelectionUseCase;

  public final ComponentProvider<BettingConfig> bettingConfig;

  /**
   * Holds UnsentBetIdsUseCase despite the name.
   */
  public final ComponentProvider<UnsentBetIdsUseCase> betResultHolder;

  /**
   * Holds AddRobotBetIdUseCase despite the name.
   */
  public final ComponentProvider<AddRobotBetIdUseCase> balanceChecker;

  public final ComponentProvider<TradingRepository> tradingRepository;

  public final ComponentProvider<ConvertCurrencyUseCase> convertCurrencyUseCase;

  public final ComponentProvider<CurrentStrategyProvider> currentStrategyProvider;

  /**
   * This and the next two hold TradingDefaultsProvider, RequestIdProvider and
   * TimeZoneOffsetProvider respectively, whatever their names suggest.
   */
  public final ComponentProvider<TradingDefaultsProvider> commissionProvider;

  public final ComponentProvider<RequestIdProvider> profitNotifier;

  public final ComponentProvider<TimeZoneOffsetProvider> delayProvider;

  public final ComponentProvider<EventsFlowsProvider> eventsFlowsProvider;

  /**
   * Every parameter is a raw Provider, so the compiler cannot catch two arguments passed in
   * swapped order; the order must match the field list and the TraderImpl argument list in get.
   */
  public ServiceGraphProvider(Provider connection, Provider assetsLoader,
      Provider tradingAssetsProvider, Provider timeSelectionsProvider, Provider appData,
      Provider makeBetRequestMapper, Provider accountRepository,
      Provider activityStateProvider, Provider analyticsTracker, Provider oddsProvider,
      Provider currentIndicatorProvider, Provider accountModeSelectionUseCase,
      Provider bettingConfig, Provider betResultHolder, Provider balanceChecker,
      Provider tradingRepository, Provider convertCurrencyUseCase,
      Provider currentStrategyProvider, Provider commissionProvider, Provider profitNotifier,
      Provider delayProvider, Provider eventsFlowsProvider) {

    this.connection = connection;
    this.assetsLoader = assetsLoader;
    this.tradingAssetsProvider = tradingAssetsProvider;
    this.timeSelectionsProvider = timeSelectionsProvider;
    this.appData = appData;
    this.makeBetRequestMapper = makeBetRequestMapper;
    this.accountRepository = accountRepository;
    this.activityStateProvider = activityStateProvider;
    this.analyticsTracker = analyticsTracker;
    this.oddsProvider = oddsProvider;
    this.currentIndicatorProvider = currentIndicatorProvider;
    this.accountModeSelectionUseCase = accountModeSelectionUseCase;
    this.bettingConfig = bettingConfig;
    this.betResultHolder = betResultHolder;
    this.balanceChecker = balanceChecker;
    this.tradingRepository = tradingRepository;
    this.convertCurrencyUseCase = convertCurrencyUseCase;
    this.currentStrategyProvider = currentStrategyProvider;
    this.commissionProvider = commissionProvider;
    this.profitNotifier = profitNotifier;
    this.delayProvider = delayProvider;
    this.eventsFlowsProvider = eventsFlowsProvider;
  }

  /**
   * Resolves all providers on every call, in the same order as the constructor parameters, so a
   * new dependency needs a matching field, parameter and argument position.
   */
  @Override
  public final Object get() {
    return new TraderImpl(connection.get(), assetsLoader.get(), tradingAssetsProvider.get(), timeSelectionsProvider.get(), appData.get(), makeBetRequestMapper.get(), accountRepository.get(), activityStateProvider.get(), analyticsTracker.get(), oddsProvider.get(), currentIndicatorProvider.get(), accountModeSelectionUseCase.get(), bettingConfig.get(), betResultHolder.get(), balanceChecker.get(), tradingRepository.get(), convertCurrencyUseCase.get(), currentStrategyProvider.get(), commissionProvider.get(), profitNotifier.get(), delayProvider.get(), eventsFlowsProvider.get());
  }
}
