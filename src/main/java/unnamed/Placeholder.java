/*
 * An immutable holder: it receives its dependencies once through the constructor and exposes them
 * as public final fields, with no behaviour of its own. Consumers read the fields directly.
 */
package unnamed;

/**
 * The seventeen values ServiceBundleProvider bundles; being final it cannot be subclassed.
 */
public final class Placeholder {
    /**
     * Final fields fix the references after construction, but the objects they point to can still
     * change state on their own.
     */
    public final AgentRepository agentRepository;

    public final PropertyStore propertyStore;

    public final IdentityProvider identityProvider;

    public final ConfigSource configSource;

    public final MetricsSink metricsSink;

    public final ExtraSource extraSource;

    public final ChannelRouter channelRouter;

    public final Scheduler scheduler;

    public final LoggerSource loggerSource;

    public final ClockSource clockSource;

    public final TimerService timerService;

    public final CacheStore cacheStore;

    public final NetworkClient networkClient;

    public final DeviceInfo deviceInfo;

    public final MemoryCache memoryCache;

    public final TaskQueue taskQueue;

    public final StorageBackend storageBackend;

    /**
     * The arguments are stored as given, in the same order as the fields, with no null checks, so
     * a null argument only fails later when a consumer uses that field. When adding a dependency,
     * extend both this parameter list and the field list, and update every caller.
     */
    public Placeholder(
            AgentRepository agentRepository,
            PropertyStore propertyStore,
            IdentityProvider identityProvider,
            ConfigSource configSource,
            MetricsSink metricsSink,
            ExtraSource extraSource,
            ChannelRouter channelRouter,
            Scheduler scheduler,
            LoggerSource loggerSource,
            ClockSource clockSource,
            TimerService timerService,
            CacheStore cacheStore,
            NetworkClient networkClient,
            DeviceInfo deviceInfo,
            MemoryCache memoryCache,
            TaskQueue taskQueue,
            StorageBackend storageBackend) {
        this.agentRepository = agentRepository;
        this.propertyStore = propertyStore;
        this.identityProvider = identityProvider;
        this.configSource = configSource;
        this.metricsSink = metricsSink;
        this.extraSource = extraSource;
        this.channelRouter = channelRouter;
        this.scheduler = scheduler;
        this.loggerSource = loggerSource;
        this.clockSource = clockSource;
        this.timerService = timerService;
        this.cacheStore = cacheStore;
        this.networkClient = networkClient;
        this.deviceInfo = deviceInfo;
        this.memoryCache = memoryCache;
        this.taskQueue = taskQueue;
        this.storageBackend = storageBackend;
    }
}
