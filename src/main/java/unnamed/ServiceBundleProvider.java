/*
 * Assembles one Placeholder per call by asking seventeen injected providers for their current
 * values. The constructor only stores each provider in a fixed slot, from first to seventeenth,
 * and fetches nothing. get then queries the providers in that slot order and hands the results
 * positionally to the Placeholder constructor. Slot order, field types and constructor parameter
 * order must therefore stay aligned.
 */
package unnamed;

/** Builds a Placeholder from the values of seventeen providers. */
public final class ServiceBundleProvider implements ValueProvider {
  /**
   * Each provider is kept for the object's lifetime; the fields are public and final, so they can
   * be read but never reassigned.
   */
  public final ProviderRef<AgentRepository> firstProvider;
  public final ProviderRef<PropertyStore> secondProvider;
  public final ProviderRef<IdentityProvider> thirdProvider;
  public final ProviderRef<ConfigSource> fourthProvider;
  public final ProviderRef<MetricsSink> fifthProvider;
  public final ProviderRef<ExtraSource> sixthProvider;
  public final ProviderRef<ChannelRouter> seventhProvider;
  public final ProviderRef<Scheduler> eighthProvider;
  public final ProviderRef<LoggerSource> ninthProvider;
  public final ProviderRef<ClockSource> tenthProvider;
  public final ProviderRef<TimerService> eleventhProvider;
  public final ProviderRef<CacheStore> twelfthProvider;
  public final ProviderRef<NetworkClient> thirteenthProvider;
  public final ProviderRef<DeviceInfo> fourteenthProvider;
  public final ProviderRef<MemoryCache> fifteenthProvider;
  public final ProviderRef<TaskQueue> sixteenthProvider;
  public final ProviderRef<StorageBackend> seventeenthProvider;

  /**
   * Arguments are stored unchanged and in the same order with no null check, so a missing provider
   * only fails when get dereferences it.
   */
  public ServiceBundleProvider(
      BoundProvider firstProvider,
      BoundProvider secondProvider,
      BoundProvider thirdProvider,
      BoundProvider fourthProvider,
      BoundProvider fifthProvider,
      BoundProvider sixthProvider,
      BoundProvider seventhProvider,
      BoundProvider eighthProvider,
      BoundProvider ninthProvider,
      BoundProvider tenthProvider,
      BoundProvider eleventhProvider,
      BoundProvider twelfthProvider,
      BoundProvider thirteenthProvider,
      BoundProvider fourteenthProvider,
      BoundProvider fifteenthProvider,
      BoundProvider sixteenthProvider,
      BoundProvider seventeenthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.ninthProvider = ninthProvider;
    this.tenthProvider = tenthProvider;
    this.eleventhProvider = eleventhProvider;
    this.twelfthProvider = twelfthProvider;
    this.thirteenthProvider = thirteenthProvider;
    this.fourteenthProvider = fourteenthProvider;
    this.fifteenthProvider = fifteenthProvider;
    this.sixteenthProvider = sixteenthProvider;
    this.seventeenthProvider = seventeenthProvider;
  }

  /**
   * Nothing is cached: every call re-queries all seventeen providers and builds a fresh
   * Placeholder, so whether calls share dependencies depends on each provider.
   */
  @Override
  public final Object get() {
    // Queries run from first to seventeenth; if one throws, the later providers are never asked
    // and no Placeholder is built.
    AgentRepository agentRepository = firstProvider.get();
    PropertyStore propertyStore = secondProvider.get();
    IdentityProvider identityProvider = thirdProvider.get();
    ConfigSource configSource = fourthProvider.get();
    MetricsSink metricsSink = fifthProvider.get();
    ExtraSource extraSource = sixthProvider.get();
    ChannelRouter channelRouter = seventhProvider.get();
    Scheduler scheduler = eighthProvider.get();
    LoggerSource loggerSource = ninthProvider.get();
    ClockSource clockSource = tenthProvider.get();
    TimerService timerService = eleventhProvider.get();
    CacheStore cacheStore = twelfthProvider.get();
    NetworkClient networkClient = thirteenthProvider.get();
    DeviceInfo deviceInfo = fourteenthProvider.get();
    MemoryCache memoryCache = fifteenthProvider.get();
    TaskQueue taskQueue = sixteenthProvider.get();
    StorageBackend storageBackend = seventeenthProvider.get();
    // Values are passed in the order they were fetched, so adding or removing a provider means
    // editing the fields, constructor, fetch list and this call together.
    return new Placeholder(
        agentRepository,
        propertyStore,
        identityProvider,
        configSource,
        metricsSink,
        extraSource,
        channelRouter,
        scheduler,
        loggerSource,
        clockSource,
        timerService,
        cacheStore,
        networkClient,
        deviceInfo,
        memoryCache,
        taskQueue,
        storageBackend);
  }
}
