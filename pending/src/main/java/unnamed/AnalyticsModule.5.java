package unnamed;

import android.app.Activity;
import android.content.Context;

import com.api.core.ActivityStateProvider;
import com.base.feature.analytics.reporters.ReporterBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the bindings of the analytics graph. Fields that initialize assigns stay null until it has
 * run. Fields it only reads must already hold their values by the time it is called.
 */
public final class AnalyticsModule implements AnalyticsComponent {
    /**
     * Of the fields below, shareBinding, moduleSettings, favoritesBinding, reviewsBinding,
     * historyBinding, onboardingBinding, trackingBinding, notificationsBinding and
     * userPropertiesProvider are only read by initialize, never assigned there, so whoever builds
     * this object must set them first. initialize assigns all the others.
     */
    public SessionFactory sessionBinding;
    public EventFactory shareBinding;
    public InstanceProvider<SessionStore> sessionStoreProvider;
    public InstanceProvider<BillingClient> billingClientProvider;
    /**
     * Read twice by initialize: once for the scoped session factory and once for the engine
     * factory. Both receive this same settings object.
     */
    public ModuleSettings moduleSettings;
    public InstanceProvider<ChannelRegistry> channelRegistryProvider;
    public TrackingFactory dispatchBinding;
    public PreferenceFactory loggingPreferenceFactory;
    public InstanceProvider<ConsentStore> consentStoreProvider;
    public InstanceProvider<PageTracker> pageTrackerProvider;
    public StorageFactory pushTokenStorageFactory;
    public DispatchFactory favoritesBinding;
    public InstanceProvider<EventBuffer> eventBufferProvider;
    public FlushFactory pushTokenBinding;
    public TransportFactory attributionBinding;
    public ReportFactory reviewsBinding;
    public TransportFactory pushTransportFactory;
    public DeviceFactory contextDeviceFactory;
    public ConfigFactory historyConfigFactory;
    public InstanceProvider<InstallSource> installSourceProvider;
    public ScreenFactory reviewScreenFactory;
    public ScreenFactory consentScreenFactory;
    public ConsentFactory consentBinding;
    public TimerFactory secondaryTimerFactory;
    public ReportFactory themeBinding;
    public DispatchFactory toastBinding;
    public ScreenFactory bannerScreenFactory;
    public SessionFactory historyBinding;
    public InstanceProvider<EventPipeline> eventPipelineProvider;
    public InstanceProvider<HistoryStore> historyStoreProvider;
    public InstanceProvider<EventValidator> eventValidatorProvider;
    public ScreenFactory onboardingBinding;
    public TransportFactory trackingBinding;
    public TrackingFactory notificationsBinding;
    public ScreenFactory badgeScreenFactory;
    /**
     * Passed both to the event pipeline and to the event router, so the two hold the same provider
     * object.
     */
    public InstanceProvider<UserProperties> userPropertiesProvider;
    public InstanceProvider<ScreenQueue> screenQueueProvider;
    public EventFactory historyEventFactory;
    public InstanceProvider<ConsentChecker> consentCheckerProvider;
    public InstanceProvider<OfferCatalog> offerCatalogProvider;

    /**
     * Builds the whole graph in one pass. Order matters: many steps read a field that an earlier
     * step assigned, such as sessionStoreProvider being read back for the event router. Moving a
     * step above the one that assigns its input would hand a constructor a null or a value left
     * over from an earlier call. A second call replaces every assigned field with new objects,
     * while objects built in the first call keep the ones they were given.
     */
    public final void initialize(SessionModule module) {
        // Every parent read below goes through this one local, so all parent-supplied providers
        // come from the same parent object for the whole call.
        ParentComponent parent = this.parent;
        InstanceProvider<AppInfo> appInfoProvider = parent.appInfoProvider;
        // Stored in primaryTimerFactory and also passed directly as the last dependency of
        // sessionBinding.
        TimerFactory timerFactory = primaryTimerFactory = new TimerFactory(appInfoProvider, 0);
        InstanceProvider<EventLogger> loggerProvider = parent.loggerProvider;
        TransportFactory transportFactory = defaultTransportFactory;
        DeviceFactory deviceFactory = this.deviceFactory;
        InstanceProvider<CrashReporter> crashReporterProvider = parent.crashReporterProvider;
        ClockFactory clockFactory = ClockFactory.Holder.INSTANCE;
        InstanceProvider<ReporterBase> reporterProvider = parent.reporterProvider;
        // This is the SessionKey map binding. It is a separate SessionFactory instance from the
        // scoped session manager built next, with different inputs.
        sessionBinding = new SessionFactory(loggerProvider, transportFactory, deviceFactory,
                crashReporterProvider, clockFactory, reporterProvider, timerFactory, 1);
        CacheFactory cacheFactory = this.cacheFactory;
        InstanceProvider<DispatchQueue> queueProvider = dispatchQueueProvider;
        dispatchBinding = new TrackingFactory(loggerProvider, cacheFactory, queueProvider, reporterProvider, 13);
        InstanceProvider<UserIdentity> userIdentityProvider = parent.userIdentityProvider;
        InstanceProvider<FeatureFlags> featureFlagsProvider = this.featureFlagsProvider;
        ModuleSettings settings = moduleSettings;
        // The same wrapper object goes to the event pipeline through the local and to the event
        // router through sessionManagerProvider, so both share one provider.
        InstanceProvider sessionProvider = this.sessionManagerProvider = ScopedProvider.wrap(new SessionFactory(module,
                loggerProvider, reporterProvider, userIdentityProvider, featureFlagsProvider, settings, crashReporterProvider));
        InstanceProvider<EventMapper> eventMapperProvider = this.eventMapperProvider;
        InstanceProvider<ParameterMapper> parameterMapperProvider = this.parameterMapperProvider;
        InstanceProvider<SchemaRegistry> schemaRegistryProvider = this.schemaRegistryProvider;
        InstanceProvider<Sampler> sampling = samplerProvider;
        InstanceProvider<PrivacySettings> privacySettingsProvider = this.privacySettingsProvider;
        InstanceProvider<UserProperties> userProperties = userPropertiesProvider;
        InstanceProvider<NetworkMonitor> networkMonitor = networkMonitorProvider;
        InstanceProvider<BatteryMonitor> batteryMonitorProvider = this.batteryMonitorProvider;
        InstanceProvider<StorageQuota> storageQuotaProvider = this.storageQuotaProvider;
        InstanceProvider<RetryPolicy> retryPolicyProvider = this.retryPolicyProvider;
        InstanceProvider<FeatureFlags> featureFlagsProvider1 = this.featureFlagsProvider;
        // Must be assigned before the reporter registry reads eventPipelineProvider back.
        eventPipelineProvider = ScopedProvider.wrap(new EventPipelineFactory(module,
                eventMapperProvider, parameterMapperProvider, schemaRegistryProvider, sampling, privacySettingsProvider, userProperties,
                networkMonitor, batteryMonitorProvider, sessionProvider, storageQuotaProvider, retryPolicyProvider, featureFlagsProvider1));
        InstanceProvider<ExecutorSet> executors = executorsProvider;
        DelegatingProvider coreDelegate = this.coreDelegate;
        InstanceProvider<ForegroundState> foregroundState = foregroundStateProvider;
        InstanceProvider<TimeSource> timeSourceProvider = parent.timeSourceProvider;
        // Read back from uploadSchedulerProvider when the reporter registry is built.
        uploadSchedulerProvider = ScopedProvider.wrap(new TrackingFactory(executors,
                coreDelegate, foregroundState, timeSourceProvider, 2));
        // One id-generator wrapper feeds both the upload queue and, through idGeneratorProvider,
        // the reporter registry.
        InstanceProvider idGenerator = this.idGeneratorProvider = ScopedProvider.wrap(IdGeneratorFactory.Holder.INSTANCE);
        InstanceProvider<EventLogger> loggerProvider1 = parent.loggerProvider;
        InstanceProvider<NetworkMonitor> networkMonitor1 = networkMonitorProvider;
        InstanceProvider<TimeSource> timeSourceProvider1 = parent.timeSourceProvider;
        this.uploadQueueProvider = ScopedProvider.wrap(new EventFactory(loggerProvider1,
                networkMonitor1, idGenerator, timeSourceProvider1, 1));
        InstanceProvider<EventLogger> loggerProvider2 = parent.loggerProvider;
        InstanceProvider<JsonSerializer> jsonSerializerProvider = parent.jsonSerializerProvider;
        eventBufferProvider = ScopedProvider.wrap(new QueueFactory(loggerProvider2,
                jsonSerializerProvider, 12));
        InstanceProvider<FeatureFlags> featureFlagsProvider2 = this.featureFlagsProvider;
        InstanceProvider<EventDatabase> eventDatabaseProvider = this.eventDatabaseProvider;
        InstanceProvider<DatabaseMigrations> migrationsProvider = parent.migrationsProvider;
        InstanceProvider<EventLogger> loggerProvider3 = parent.loggerProvider;
        // The session store and the session config below take the same four kinds of input but are
        // built by different factories. The event router takes both.
        sessionStoreProvider = ScopedProvider.wrap(new EventFactory(featureFlagsProvider2,
                eventDatabaseProvider, migrationsProvider, loggerProvider3, 13));
        InstanceProvider<FeatureFlags> featureFlagsProvider3 = this.featureFlagsProvider;
        InstanceProvider<EventDatabase> eventDatabaseProvider1 = this.eventDatabaseProvider;
        InstanceProvider<DatabaseMigrations> migrationsProvider1 = parent.migrationsProvider;
        InstanceProvider<EventLogger> loggerProvider4 = parent.loggerProvider;
        InstanceProvider sessionConfig = sessionConfigProvider = ScopedProvider.wrap(new ConfigFactory(featureFlagsProvider3,
                eventDatabaseProvider1, migrationsProvider1, loggerProvider4, 15));
        // Reads the field assigned just above, so this block has to stay below the session store
        // and session config steps.
        InstanceProvider<SessionStore> sessionStore = sessionStoreProvider;
        InstanceProvider<ParameterMapper> parameterMapperProvider1 = this.parameterMapperProvider;
        InstanceProvider<SchemaRegistry> schemaRegistryProvider1 = this.schemaRegistryProvider;
        InstanceProvider<Sampler> sampling1 = samplerProvider;
        InstanceProvider<PrivacySettings> privacySettingsProvider1 = this.privacySettingsProvider;
        InstanceProvider<UserProperties> userProperties1 = userPropertiesProvider;
        InstanceProvider<NetworkMonitor> networkMonitor2 = networkMonitorProvider;
        InstanceProvider<BatteryMonitor> batteryMonitorProvider1 = this.batteryMonitorProvider;
        InstanceProvider<SessionManager> sessionManagerProvider = this.sessionManagerProvider;
        InstanceProvider<EventBuffer> eventBuffer = eventBufferProvider;
        InstanceProvider<RetryPolicy> retryPolicyProvider1 = this.retryPolicyProvider;
        InstanceProvider<FeatureFlags> featureFlagsProvider4 = this.featureFlagsProvider;
        // Read back into eventRouter for the reporter registry.
        eventRouterProvider = ScopedProvider.wrap(new EventRouterFactory(sessionStore, sessionConfig,
                parameterMapperProvider1, schemaRegistryProvider1, sampling1, privacySettingsProvider1, userProperties1, networkMonitor2,
                batteryMonitorProvider1, sessionManagerProvider, eventBuffer, retryPolicyProvider1, featureFlagsProvider4));
        // This one sampler wrapper is kept in samplingProvider, handed to samplingTracker, and
        // passed again as the last argument of the reporter registry. All three therefore hold the
        // same provider object.
        InstanceProvider sampler = ScopedProvider.wrap(SamplerFactory.Holder.INSTANCE);
        samplingProvider = sampler;
        DeviceFactory deviceFactory1 = this.deviceFactory;
        InstanceProvider<ForegroundState> foregroundState1;
        // rawForegroundState and foregroundState1 name the same object, as do rawLogger and
        // loggerProvider5, and later rawReporter and reporterProvider1. The raw aliases feed
        // samplingTracker and reporterSettingsBinding; the typed ones feed the reporter registry.
        InstanceProvider rawForegroundState = foregroundState1 = foregroundStateProvider;
        InstanceProvider<EventLogger> loggerProvider5;
        InstanceProvider rawLogger = loggerProvider5 = parent.loggerProvider;
        TrackingFactory samplingTracker = new TrackingFactory(deviceFactory1, rawForegroundState, rawLogger, sampler, 9);
        ClientState client = clientState;
        HostInfo host = hostInfo;
        InstanceProvider<DeviceInfo> deviceInfoProvider = this.deviceInfoProvider;
        InstanceProvider<EventPipeline> eventPipeline = eventPipelineProvider;
        InstanceProvider<ReporterBase> reporterProvider1;
        InstanceProvider rawReporter = reporterProvider1 = parent.reporterProvider;
        FeatureComponent featureComponent = this.featureComponent;
        InstanceProvider<AdvertisingId> advertisingIdProvider = featureComponent.advertisingIdProvider;
        InstanceProvider<StorageQuota> storageQuotaProvider1 = this.storageQuotaProvider;
        InstanceProvider<UploadScheduler> uploadScheduler = uploadSchedulerProvider;
        InstanceProvider<IdGenerator> idGeneratorProvider = this.idGeneratorProvider;
        InstanceProvider<UploadQueue> uploadQueueProvider = this.uploadQueueProvider;
        InstanceProvider<EventDatabase> eventDatabaseProvider2 = this.eventDatabaseProvider;
        InstanceProvider<EventBuffer> eventBuffer1 = eventBufferProvider;
        InstanceProvider<EventRouter> eventRouter = eventRouterProvider;
        InstanceProvider<RequestSender> requestSender = requestSenderProvider;
        InstanceProvider<PayloadCompressor> payloadCompressorProvider = this.payloadCompressorProvider;
        InstanceProvider<AppLifecycle> appLifecycleProvider = parent.appLifecycleProvider;
        InstanceProvider<BatchPolicy> batchPolicy = batchPolicyProvider;
        InstanceProvider<JsonSerializer> jsonSerializerProvider1 = parent.jsonSerializerProvider;
        // Takes twenty-two inputs gathered above, including samplingTracker and the upload, queue,
        // buffer and router providers. Each of them must already be assigned at this point.
        reporterRegistry = new ReporterRegistry(client, host, deviceInfoProvider, eventPipeline,
                loggerProvider5, reporterProvider1, foregroundState1, advertisingIdProvider, storageQuotaProvider1, uploadScheduler,
                idGeneratorProvider, uploadQueueProvider, eventDatabaseProvider2, eventBuffer1, eventRouter, requestSender,
                payloadCompressorProvider, appLifecycleProvider, batchPolicy, samplingTracker, jsonSerializerProvider1, sampler);
        InstanceProvider<ReporterSettings> reporterSettings = reporterSettingsProvider;
        reporterSettingsBinding = new UploadFactory(rawReporter, reporterSettings, 24);
        InstanceProvider<ThemeSettings> themeSettingsProvider = this.themeSettingsProvider;
        DelegatingProvider coreDelegate1 = this.coreDelegate;
        InstanceProvider<ExecutorSet> executors1 = executorsProvider;
        // Stored in themeScheduleFactory and read back at once as the first input of
        // resourceBinding.
        this.themeScheduleFactory = new ScheduleFactory(themeSettingsProvider, coreDelegate1,
                executors1, 7);
        InstanceProvider<ResourceLoader> resourceLoaderProvider = this.resourceLoaderProvider;
        // Shared by resourceBinding and themeBinding, and kept in resourceCacheProvider.
        InstanceProvider resourceCache = ScopedProvider.wrap(new CacheFactory(resourceLoaderProvider,
                6));
        resourceCacheProvider = resourceCache;
        ScheduleFactory themeScheduleFactory = this.themeScheduleFactory;
        InstanceProvider<ResourceLoader> resourceLoaderProvider1 = this.resourceLoaderProvider;
        resourceBinding = new ScheduleFactory(themeScheduleFactory, resourceLoaderProvider1, resourceCache, 8);
        InstanceProvider<ExecutorSet> executors2 = executorsProvider;
        DelegatingProvider coreDelegate2 = this.coreDelegate;
        StorageFactory themeStorage = new StorageFactory(executors2, coreDelegate2, 22);
        InstanceProvider<ReporterBase> reporterProvider2 = parent.reporterProvider;
        // A single workScheduler instance reaches themeBinding, toastBinding and consentBinding.
        WorkSchedulerFactory workScheduler = WorkSchedulerFactory.Holder.INSTANCE;
        InstanceProvider<ErrorHandler> errorHandlerProvider = parent.errorHandlerProvider;
        themeBinding = new ReportFactory(themeStorage, resourceCache, reporterProvider2, workScheduler,
                errorHandlerProvider, 6);
        // executors2 is the same executorsProvider value already given to themeStorage.
        InstanceProvider executorCache = executorCacheProvider = ScopedProvider.wrap(new CacheFactory(executors2,
                8));
        InstanceProvider<Toaster> toasterProvider = parent.toasterProvider;
        InstanceProvider<ReporterBase> reporterProvider3 = parent.reporterProvider;
        NetworkFactory networkFactory = parent.networkFactory;
        InstanceProvider<Navigator> navigatorProvider = parent.navigatorProvider;
        toastBinding = new DispatchFactory(executorCache, toasterProvider, reporterProvider3, workScheduler,
                networkFactory, navigatorProvider, 5);
        InstanceProvider<ExecutorSet> executors3 = executorsProvider;
        // executors3 also feeds consentScreenFactory, so the dialog cache and the consent screen
        // share one executors provider.
        CacheFactory executorCacheFactory = new CacheFactory(executors3, 3);
        InstanceProvider<DialogPresenter> dialogPresenterProvider = this.dialogPresenterProvider;
        dialogBinding = new UploadFactory(executorCacheFactory, dialogPresenterProvider, 15);
        DelegatingProvider coreDelegate3 = this.coreDelegate;
        InstanceProvider<ThemeSettings> themeSettingsProvider1 = this.themeSettingsProvider;
        consentScreenFactory = new ScreenFactory(executors3, coreDelegate3, themeSettingsProvider1, 6);
        InstanceProvider<StringResources> stringResourcesProvider = parent.stringResourcesProvider;
        // consentStoreProvider and consentCheckerProvider must be set before the consent binding
        // reads them into locals.
        consentStoreProvider = ScopedProvider.wrap(new CacheFactory(stringResourcesProvider, 2));
        InstanceProvider<EventLogger> loggerProvider6 = parent.loggerProvider;
        InstanceProvider<ConsentRepository> consentRepositoryProvider = parent.consentRepositoryProvider;
        consentCheckerProvider = ScopedProvider.wrap(new StorageFactory(loggerProvider6,
                consentRepositoryProvider, 12));
        SetProviderFactory pluginSetFactory = parent.pluginSetFactory;
        // Shared by consentBinding and consentSyncBinding, and kept in pluginLifecycleProvider. It
        // is built from the parent's plugin set, not from pluginSet further down.
        InstanceProvider pluginLifecycle = ScopedProvider.wrap(new LifecycleFactory(pluginSetFactory, 27));
        pluginLifecycleProvider = pluginLifecycle;
        ScreenFactory consentScreen = consentScreenFactory;
        InstanceProvider<StringResources> stringResourcesProvider1 = parent.stringResourcesProvider;
        InstanceProvider<ConsentRepository> consentRepositoryProvider1 = parent.consentRepositoryProvider;
        InstanceProvider<ConsentStore> consentStore = consentStoreProvider;
        InstanceProvider<ReporterBase> reporterProvider4 = parent.reporterProvider;
        InstanceProvider<PolicyLinks> policyLinksProvider = parent.policyLinksProvider;
        InstanceProvider<ConsentChecker> consentChecker = consentCheckerProvider;
        consentBinding = new ConsentFactory(consentScreen, stringResourcesProvider1, consentRepositoryProvider1, consentStore,
                reporterProvider4, workScheduler, policyLinksProvider, consentChecker, pluginLifecycle, 1);
        InjectorFactory activityInjectorFactory = this.activityInjectorFactory;
        InstanceProvider<JsonSerializer> jsonSerializerProvider2 = parent.jsonSerializerProvider;
        SerializerFactory serializerFactory = SerializerFactory.Holder.INSTANCE;
        consentSyncBinding = new EventFactory(activityInjectorFactory, pluginLifecycle, jsonSerializerProvider2,
                serializerFactory, 6);
        InstanceProvider<ExecutorSet> executors4 = executorsProvider;
        DelegatingProvider coreDelegate4 = this.coreDelegate;
        InstanceProvider<ThemeSettings> themeSettingsProvider2 = this.themeSettingsProvider;
        DeviceFactory consentDevice = new DeviceFactory(executors4, coreDelegate4,
                themeSettingsProvider2, 7);
        // Reuses the locals of the consent block: consentStore, policyLinksProvider,
        // consentRepositoryProvider1, reporterProvider4 and consentChecker. Both consent bindings
        // therefore see the same provider objects, and this line must stay below that block.
        consentDialogBinding = new DispatchFactory(consentDevice, consentStore, policyLinksProvider,
                consentRepositoryProvider1, reporterProvider4, consentChecker, 3);
        InstanceProvider<AttributionStore> attributionStoreProvider = this.attributionStoreProvider;
        InstanceProvider<EventLogger> loggerProvider7 = parent.loggerProvider;
        InstanceProvider<ResourceLoader> resourceLoaderProvider2 = this.resourceLoaderProvider;
        InstanceProvider<ReferrerClient> referrerClientProvider = parent.referrerClientProvider;
        InstanceProvider<Toaster> toasterProvider1 = parent.toasterProvider;
        InstanceProvider<CampaignParser> campaignParserProvider = parent.campaignParserProvider;
        InstanceProvider<ActivityTracker> activityTrackerProvider = parent.activityTrackerProvider;
        InstanceProvider<ErrorHandler> errorHandlerProvider1 = parent.errorHandlerProvider;
        NetworkFactory networkFactory1 = parent.networkFactory;
        InstanceProvider<DeepLinkParser> deepLinkParserProvider = this.deepLinkParserProvider;
        InstanceProvider<Navigator> navigatorProvider1 = parent.navigatorProvider;
        InstanceProvider<AttributionStore> attributionStore;
        // The attributionStore local is captured here and reused by attributionCallbackBinding.
        AttributionFactory attributionFactory = new AttributionFactory(attributionStore = attributionStoreProvider, loggerProvider7,
                resourceLoaderProvider2, referrerClientProvider, toasterProvider1, campaignParserProvider, activityTrackerProvider,
                errorHandlerProvider1, networkFactory1, deepLinkParserProvider, navigatorProvider1, 1);
        attributionBinding = new TransportFactory(activityInjectorFactory, attributionFactory, 18);
        CompressorFactory compressorFactory = CompressorFactory.Holder.INSTANCE;
        InstanceProvider<AttributionCallback> attributionCallback = attributionCallbackProvider;
        attributionCallbackBinding = new ConfigFactory(activityInjectorFactory, compressorFactory,
                attributionStore, attributionCallback, 7);
        InstanceProvider<AppInfo> appInfoProvider1 = parent.appInfoProvider;
        // historyEventFactory reads secondaryTimerFactory again further down, so this assignment
        // must stay above it.
        TimerFactory timerFactory1 = secondaryTimerFactory = new TimerFactory(appInfoProvider1, 12);
        // coreDelegate4 and executors4 are the locals from the consent dialog block.
        DeviceFactory timerDevice = new DeviceFactory(coreDelegate4, executors4, timerFactory1, 11);
        EncoderFactory encoderFactory = EncoderFactory.Holder.INSTANCE;
        encodingBinding = new UploadFactory(encoderFactory, timerDevice, 22);
        InstanceProvider<PushTokenStore> pushTokenStoreProvider = featureComponent.pushTokenStoreProvider;
        // pushTokenSourceProvider holds the scoped cache. pushTokenCache then wraps that wrapper
        // again, without ScopedProvider, for the storage factory.
        InstanceProvider pushTokenSource = this.pushTokenSourceProvider = ScopedProvider.wrap(new CacheFactory(pushTokenStoreProvider,
                10));
        CacheFactory pushTokenCache = new CacheFactory(pushTokenSource, 13);
        FormatterFactory formatterFactory = FormatterFactory.Holder.INSTANCE;
        pushTokenStorageFactory = new StorageFactory(formatterFactory, pushTokenCache, 24);
        DelegatingProvider coreDelegate5 = this.coreDelegate;
        InstanceProvider<ExecutorSet> executors5 = executorsProvider;
        pushTransportFactory = new TransportFactory(coreDelegate5, executors5, 22);
        // The same validator wrapper goes to pushTokenBinding here and, through
        // eventValidatorProvider, to filterBinding.
        InstanceProvider eventValidator = eventValidatorProvider = ScopedProvider.wrap(ValidatorFactory.Holder.INSTANCE);
        InstanceProvider<PushService> pushServiceProvider = featureComponent.pushServiceProvider;
        InstanceProvider<PushTokenSource> pushTokenSourceProvider = this.pushTokenSourceProvider;
        // pushTokenStorageFactory and pushTransportFactory are read from the fields assigned just
        // above.
        StorageFactory pushTokenStorage = pushTokenStorageFactory;
        TransportFactory pushTransport = pushTransportFactory;
        pushTokenBinding = new FlushFactory(pushServiceProvider, pushTokenSourceProvider, pushTokenStorage, pushTransport, eventValidator, 7);
        InstanceProvider<Context> contextSource = contextProvider;
        DelegatingProvider coreDelegate6 = this.coreDelegate;
        InstanceProvider<ExecutorSet> executors6 = executorsProvider;
        contextDeviceFactory = new DeviceFactory(contextSource, coreDelegate6, executors6, 21);
        InstanceProvider filter = filterProvider = ScopedProvider.wrap(FilterFactory.Holder.INSTANCE);
        DeviceFactory contextDevice = contextDeviceFactory;
        InstanceProvider<EventValidator> eventValidator1 = eventValidatorProvider;
        filterBinding = new ScreenFactory(contextDevice, eventValidator1, filter, 12);
        ScheduleFactory scheduleFactory = parent.scheduleFactory;
        LifecycleFactory scheduleLifecycle = new LifecycleFactory(scheduleFactory, 22);
        InstanceProvider<ReporterBase> reporterProvider5 = parent.reporterProvider;
        InstanceProvider<ActivityStateProvider> activityStateProvider = parent.activityStateProvider;
        InstanceProvider<PermissionChecker> permissionCheckerProvider = parent.permissionCheckerProvider;
        // Read back from notificationChannelsProvider for engineBinding.
        this.notificationChannelsProvider = ScopedProvider.wrap(new ConfigFactory(reporterProvider5, scheduleLifecycle, activityStateProvider,
                permissionCheckerProvider, 6));
        InstanceProvider<AppInfo> appInfoProvider2 = parent.appInfoProvider;
        NetworkFactory appNetwork = new NetworkFactory(appInfoProvider2, 5);
        ScheduleFactory scheduleFactory1 = parent.scheduleFactory;
        InstanceProvider<EventLogger> loggerProvider8 = parent.loggerProvider;
        InstanceProvider<TimeSource> timeSourceProvider2 = parent.timeSourceProvider;
        EventFactory scheduleEvents = new EventFactory(scheduleFactory1, loggerProvider8,
                timeSourceProvider2, appNetwork, 3);
        InstanceProvider<ReporterBase> reporterProvider6 = parent.reporterProvider;
        InstanceProvider<AppSettings> appSettingsProvider = parent.appSettingsProvider;
        InstanceProvider<LocaleInfo> localeInfoProvider = parent.localeInfoProvider;
        MapperFactory mapperFactory;
        // mapperFactory and mapper are the same singleton. pageReports and the engine both receive
        // it.
        MapperFactory mapper = mapperFactory = MapperFactory.Holder.INSTANCE;
        ReportFactory pageReports = new ReportFactory(scheduleEvents, reporterProvider6, appSettingsProvider, localeInfoProvider, mapper, 2);
        RuntimeModule runtimeModule = parent.runtimeModule;
        ModuleSettings trackingSettings = this.trackingSettings;
        // Read back from pageTrackerProvider for engineBinding.
        pageTrackerProvider = ScopedProvider.wrap(new TrackingFactory(runtimeModule,
                trackingSettings, reporterProvider6, pageReports, 7));
        InstanceProvider<UserRepository> userRepositoryProvider = parent.userRepositoryProvider;
        InstanceProvider<EventLogger> loggerProvider9 = parent.loggerProvider;
        InstanceProvider<ReporterBase> reporterProvider7 = parent.reporterProvider;
        // userCache goes to the screen queue directly and later, through userCacheProvider, to the
        // engine.
        InstanceProvider userCache = this.userCacheProvider = ScopedProvider.wrap(new ScheduleFactory(userRepositoryProvider,
                loggerProvider9, reporterProvider7, 12));
        InstanceProvider<EventLogger> loggerProvider10 = parent.loggerProvider;
        screenQueueProvider = ScopedProvider.wrap(new QueueFactory(loggerProvider10,
                userCache, 6));
        int sizeHint = SetProviderFactory.SIZE_HINT;
        // A capacity of 3 matches the three reporter providers added next. Collection
        // contributions are an empty list, so the set holds exactly these three providers.
        List reporters = new ArrayList<>(3);
        List reporterCollections = Collections.emptyList();
        reporters.add(parent.eventReporterProvider);
        reporters.add(parent.samplingReporterProvider);
        reporters.add(parent.registryReporterProvider);
        // Read back as reporterSet for the engine.
        reporterSetFactory = new SetProviderFactory<>(reporters, reporterCollections);
        InstanceProvider<DatabaseMigrations> migrationsProvider2 = parent.migrationsProvider;
        InstanceProvider<EventLogger> loggerProvider11 = parent.loggerProvider;
        UploadFactory migrationUploads = new UploadFactory(migrationsProvider2, loggerProvider11, 12);
        // Must be built before it is added to the plugin list below.
        loggingPreferenceFactory = new PreferenceFactory(loggerProvider11, migrationUploads, 1);
        // A capacity of 8 matches the eight plugin providers added below. As with the reporters,
        // there are no collection contributions.
        List plugins = new ArrayList<>(8);
        List pluginCollections = Collections.emptyList();
        plugins.add(parent.stringResourcesProvider);
        plugins.add(corePluginProvider);
        plugins.add(DefaultPluginFactory.Holder.INSTANCE);
        plugins.add(loggingPreferenceFactory);
        plugins.add(this.resourceLoaderProvider);
        plugins.add(lifecyclePluginProvider);
        plugins.add(sessionPluginProvider);
        plugins.add(DebugPluginFactory.Holder.INSTANCE);
        SetProviderFactory pluginSet = new SetProviderFactory<>(plugins, pluginCollections);
        RuntimeModule runtimeModule1 = parent.runtimeModule;
        InstanceProvider<PluginHost> pluginHost = pluginHostProvider;
        InstanceProvider<EventLogger> loggerProvider12 = parent.loggerProvider;
        InstanceProvider<ScreenQueue> screenQueue = screenQueueProvider;
        InstanceProvider<ReporterBase> reporterProvider8 = parent.reporterProvider;
        ModuleSettings settings1 = moduleSettings;
        InstanceProvider<EngineSettings> engineSettings = engineSettingsProvider;
        SetProviderFactory reporterSet = reporterSetFactory;
        InstanceProvider<NetworkConfig> networkConfigProvider = featureComponent.networkConfigProvider;
        InstanceProvider<TimeSource> timeSourceProvider3 = parent.timeSourceProvider;
        InstanceProvider<EventFilter> eventFilter = eventFilterProvider;
        DeviceFactory deviceInfoFactory = parent.deviceInfoFactory;
        InstanceProvider<AppLifecycle> appLifecycleProvider1 = parent.appLifecycleProvider;
        InstanceProvider<UserCache> userCacheProvider = this.userCacheProvider;
        ThrottleFactory throttleFactory = ThrottleFactory.Holder.INSTANCE;
        // The engine takes reporterSet, pluginSet, screenQueue and userCacheProvider, so all of
        // them must be built above this point.
        InstanceProvider engine = engineProvider = ScopedProvider.wrap(new AnalyticsEngineFactory(runtimeModule1,
                pluginHost, loggerProvider12, screenQueue, reporterProvider8, settings1, engineSettings, reporterSet, pluginSet, networkConfigProvider,
                timeSourceProvider3, eventFilter, deviceInfoFactory, appLifecycleProvider1, mapperFactory,
                userCacheProvider, throttleFactory, 0));
        InstanceProvider<AppInfo> appInfoProvider3 = parent.appInfoProvider;
        PermissionFactory appPermissions = new PermissionFactory(appInfoProvider3, 25);
        InstanceProvider<Activity> activityProvider = this.activityProvider;
        // Stored in activityStorageFactory and read back later for historyConfigFactory.
        StorageFactory activityStorage = this.activityStorageFactory = new StorageFactory(activityProvider, appPermissions, 6);
        InstanceProvider<NotificationChannels> notificationChannelsProvider = this.notificationChannelsProvider;
        InstanceProvider<PageTracker> pageTracker = pageTrackerProvider;
        DeviceFactory deviceFactory2 = this.deviceFactory;
        InstanceProvider<PermissionChecker> permissionCheckerProvider1 = parent.permissionCheckerProvider;
        engineBinding = new DispatchFactory(notificationChannelsProvider, pageTracker, engine, deviceFactory2, activityStorage,
                permissionCheckerProvider1, 1);
        InstanceProvider<Context> contextSource1 = contextProvider;
        // reviewClient feeds reviewPromptBinding here and, through reviewClientProvider,
        // reviewScreenFactory later.
        InstanceProvider reviewClient = reviewClientProvider = ScopedProvider.wrap(new PermissionFactory(contextSource1,
                24));
        ScheduleFactory scheduleFactory2 = parent.scheduleFactory;
        StorageFactory reviewStorage = new StorageFactory(reviewClient, scheduleFactory2, 7);
        reviewPromptBinding = new LifecycleFactory(reviewStorage, 21);
        // Class-keyed bindings, installed below as the target of the injector map delegate
        AbstractMapProviderFactory.Builder builder = new MapProviderFactory.Builder<>(64);
        // The builder's 64 matches the 64 put calls that follow, so adding or removing a key
        // should change it too. HomeKey and HomeAliasKey map to the same homeBinding. Each put
        // stores the value the field holds at this moment, so reassigning a binding field
        // afterwards does not change the map.
        builder.put(HomeKey.class, this.homeBinding);
        builder.put(HomeAliasKey.class, this.homeBinding);
        builder.put(SettingsKey.class, this.settingsBinding);
        builder.put(LoggingKey.class, this.loggingBinding);
        builder.put(ProfileKey.class, profileBinding);
        builder.put(PushKey.class, pushBinding);
        builder.put(SearchKey.class, searchBinding);
        builder.put(FeedKey.class, feedBinding);
        builder.put(DetailKey.class, detailBinding);
        builder.put(PermissionKey.class, this.permissionBinding);
        builder.put(LoginKey.class, loginBinding);
        builder.put(SignupKey.class, signupBinding);
        builder.put(AccountKey.class, accountBinding);
        builder.put(DeepLinkKey.class,
                DeepLinkFactory.Holder.INSTANCE);
        builder.put(WebViewKey.class, webViewBinding);
        builder.put(OnboardingKey.class, onboardingBinding);
        builder.put(ErrorKey.class, this.errorBinding);
        builder.put(NetworkKey.class, this.networkBinding);
        builder.put(GalleryKey.class, galleryBinding);
        builder.put(PlayerKey.class, playerBinding);
        builder.put(DownloadKey.class, downloadBinding);
        builder.put(UploadKey.class, uploadBinding);
        builder.put(CameraKey.class, cameraBinding);
        builder.put(EditorKey.class, editorBinding);
        builder.put(ExportKey.class, exportBinding);
        builder.put(ImportKey.class, importBinding);
        builder.put(HistoryKey.class, historyBinding);
        builder.put(FavoritesKey.class, favoritesBinding);
        builder.put(ShareKey.class, shareBinding);
        builder.put(NotificationsKey.class, notificationsBinding);
        builder.put(InboxKey.class, inboxBinding);
        builder.put(ShareSheetKey.class,
                ShareFactory.Holder.INSTANCE);
        builder.put(ChatKey.class, chatBinding);
        builder.put(ContactsKey.class, contactsBinding);
        builder.put(CalendarKey.class, calendarBinding);
        builder.put(LocationMapKey.class, locationMapBinding);
        builder.put(WalletKey.class, walletBinding);
        builder.put(CheckoutKey.class, checkoutBinding);
        builder.put(OrdersKey.class, ordersBinding);
        builder.put(TrackingKey.class, trackingBinding);
        builder.put(CouponKey.class, couponBinding);
        builder.put(ReviewsKey.class, reviewsBinding);
        builder.put(HelpKey.class, helpBinding);
        builder.put(AboutKey.class, aboutBinding);
        builder.put(SessionKey.class, sessionBinding);
        builder.put(DispatchKey.class, dispatchBinding);
        builder.put(ReporterRegistryKey.class, reporterRegistry);
        builder.put(ReporterSettingsKey.class, reporterSettingsBinding);
        builder.put(ResourceKey.class, resourceBinding);
        builder.put(ThemeKey.class, themeBinding);
        builder.put(ToastKey.class, toastBinding);
        builder.put(DialogKey.class, dialogBinding);
        builder.put(ConsentKey.class, consentBinding);
        builder.put(ConsentSyncKey.class, consentSyncBinding);
        builder.put(ConsentDialogKey.class, consentDialogBinding);
        builder.put(FeedbackKey.class,
                FeedbackFactory.Holder.INSTANCE);
        builder.put(RatingKey.class,
                RatingFactory.Holder.INSTANCE);
        builder.put(AttributionKey.class, attributionBinding);
        builder.put(AttributionCallbackKey.class, attributionCallbackBinding);
        builder.put(EncodingKey.class, encodingBinding);
        builder.put(PushTokenKey.class, pushTokenBinding);
        builder.put(FilterKey.class, filterBinding);
        builder.put(EngineKey.class, engineBinding);
        builder.put(ReviewPromptKey.class, reviewPromptBinding);
        // The map is built from the builder's entries once every put has run.
        MapProviderFactory injectorMap = new MapProviderFactory<>(builder.entries);
        // Installs the map behind injectorMapDelegate. The factories built after this point take
        // the delegate object itself, not the map, so their lookups go through whatever target
        // this delegate holds.
        DelegatingProvider.setDelegate(injectorMapDelegate, new InjectorFactory(injectorMap, 0));
        InstanceProvider badge = badgeProvider = ScopedProvider.wrap(BadgeFactory.Holder.INSTANCE);
        DelegatingProvider injectorDelegate = injectorMapDelegate;
        InstanceProvider<UiHandler> uiHandler = uiHandlerProvider;
        // The badge and banner screen factories differ only in their scoped singleton and trailing
        // number. Both combine the injector delegate with the same uiHandlerProvider.
        badgeScreenFactory = new ScreenFactory(injectorDelegate, badge, uiHandler, 20);
        InstanceProvider banner = bannerProvider = ScopedProvider.wrap(BannerFactory.Holder.INSTANCE);
        DelegatingProvider injectorDelegate1 = injectorMapDelegate;
        InstanceProvider<UiHandler> uiHandler1 = uiHandlerProvider;
        bannerScreenFactory = new ScreenFactory(injectorDelegate1, banner, uiHandler1, 19);
        channelRegistryProvider = ScopedProvider.wrap(ChannelFactory.Holder.INSTANCE);
        InstanceProvider<Context> contextSource2 = contextProvider;
        // Read back as installSource, which feeds both notificationFactory and installPreferences.
        installSourceProvider = ScopedProvider.wrap(new CacheFactory(contextSource2, 29));
        InstanceProvider<RemoteConfig> remoteConfigProvider = parent.remoteConfigProvider;
        InstanceProvider<ConfigDefaults> configDefaultsProvider = parent.configDefaultsProvider;
        DeviceFactory deviceFactory3 = this.deviceFactory;
        ScheduleFactory scheduleFactory3 = parent.scheduleFactory;
        // configFetcherProvider and configSync are built from the same four inputs by different
        // factories. notificationFactory receives both.
        this.configFetcherProvider = ScopedProvider.wrap(new ConfigFactory(remoteConfigProvider, configDefaultsProvider,
                deviceFactory3, scheduleFactory3, 14));
        InstanceProvider<RemoteConfig> remoteConfigProvider1 = parent.remoteConfigProvider;
        InstanceProvider<ConfigDefaults> configDefaultsProvider1 = parent.configDefaultsProvider;
        DeviceFactory deviceFactory4 = this.deviceFactory;
        ScheduleFactory scheduleFactory4 = parent.scheduleFactory;
        InstanceProvider configSync = configSyncProvider = ScopedProvider.wrap(new TrackingFactory(remoteConfigProvider1,
                configDefaultsProvider1, deviceFactory4, scheduleFactory4, 14));
        RuntimeModule runtimeModule2 = parent.runtimeModule;
        CacheFactory runtimeCache = new CacheFactory(runtimeModule2, 0);
        InstanceProvider<Context> contextSource3 = contextProvider;
        // Kept in localeFactory and also passed directly to notificationFactory.
        LocaleFactory locale = localeFactory = new LocaleFactory(contextSource3, 1);
        InstanceProvider<InstallSource> installSource = installSourceProvider;
        PreferenceFactory installPreferences = new PreferenceFactory(installSource, contextSource3, 2);
        DelegatingProvider injectorDelegate2 = injectorMapDelegate;
        InstanceProvider<ChannelRegistry> channelRegistry = channelRegistryProvider;
        InstanceProvider<ConfigFetcher> configFetcherProvider = this.configFetcherProvider;
        InstanceProvider<UiHandler> uiHandler2 = uiHandlerProvider;
        notificationFactory = new NotificationFactory(injectorDelegate2, channelRegistry, installSource, configFetcherProvider, configSync,
                runtimeCache, uiHandler2, locale, installPreferences,
                3);
        // Read back from experimentStoreProvider for remoteConfigFactory.
        this.experimentStoreProvider = ScopedProvider.wrap(ExperimentFactory.Holder.INSTANCE);
        InstanceProvider<ExecutorSet> executors7 = executorsProvider;
        DelegatingProvider coreDelegate7 = this.coreDelegate;
        InstanceProvider experimentStorage = experimentStorageProvider = ScopedProvider.wrap(new StorageFactory(executors7,
                coreDelegate7, 4));
        InstanceProvider<ExperimentReporter> experimentReporterProvider = parent.experimentReporterProvider;
        InstanceProvider<ExperimentAssigner> experimentAssignerProvider = parent.experimentAssignerProvider;
        InstanceProvider<ExperimentStore> experimentStoreProvider = this.experimentStoreProvider;
        DelegatingProvider injectorDelegate3 = injectorMapDelegate;
        InstanceProvider<JsonSerializer> jsonSerializerProvider3 = parent.jsonSerializerProvider;
        InstanceProvider<ReporterBase> reporterProvider9 = parent.reporterProvider;
        remoteConfigFactory = new RemoteConfigFactory(experimentReporterProvider, experimentAssignerProvider, experimentStoreProvider,
                injectorDelegate3, experimentStorage, jsonSerializerProvider3, reporterProvider9);
        InstanceProvider<ExecutorSet> executors8 = executorsProvider;
        DelegatingProvider coreDelegate8 = this.coreDelegate;
        TimerFactory timerFactory2 = secondaryTimerFactory;
        // reporterProvider9 is reused from the remote config block, so both factories get the same
        // reporter provider.
        historyEventFactory = new EventFactory(executors8, coreDelegate8, reporterProvider9, timerFactory2, 2);
        InstanceProvider historyStore = historyStoreProvider = ScopedProvider.wrap(HistoryFactory.Holder.INSTANCE);
        DelegatingProvider injectorDelegate4 = injectorMapDelegate;
        EventFactory historyEvents = historyEventFactory;
        StorageFactory activityStorageFactory = this.activityStorageFactory;
        // One injector delegate local serves historyConfigFactory, historyInjectorFactory and
        // historyPermissionFactory.
        historyConfigFactory = new ConfigFactory(injectorDelegate4, historyEvents, historyStore, activityStorageFactory, 11);
        historyInjectorFactory = new InjectorFactory(injectorDelegate4, 28);
        historyPermissionFactory = new PermissionFactory(injectorDelegate4, 29);
        InstanceProvider<Context> contextSource4 = contextProvider;
        InstanceProvider<ReporterBase> reporterProvider10 = parent.reporterProvider;
        InstanceProvider reviewTransport = reviewTransportProvider = ScopedProvider.wrap(new TransportFactory(contextSource4,
                reporterProvider10, 1));
        DelegatingProvider injectorDelegate5 = injectorMapDelegate;
        InstanceProvider<ReviewClient> reviewClient1 = reviewClientProvider;
        reviewScreenFactory = new ScreenFactory(injectorDelegate5, reviewClient1, reviewTransport, 4);
        // billingConnectionProvider, purchaseRepositoryProvider, billingClientProvider,
        // entitlementStoreProvider and receiptValidatorProvider must all be assigned before
        // purchaseFactory. subscriptionFactory reads the same fields again, so both get the same
        // provider objects.
        this.billingConnectionProvider = ScopedProvider.wrap(BillingClientFactory.Holder.INSTANCE);
        InstanceProvider<ProductCatalog> productCatalogProvider = this.productCatalogProvider;
        DelegatingProvider coreDelegate9 = this.coreDelegate;
        InstanceProvider<PriceFormatter> priceFormatter = priceFormatterProvider;
        InstanceProvider<ExecutorSet> executors9 = executorsProvider;
        InstanceProvider<CrashReporter> crashReporterProvider1 = parent.crashReporterProvider;
        purchaseRepositoryProvider = ScopedProvider.wrap(new FlushFactory(productCatalogProvider,
                coreDelegate9, priceFormatter, executors9, crashReporterProvider1, 3));
        InstanceProvider<Context> contextSource5 = contextProvider;
        billingClientProvider = ScopedProvider.wrap(new NetworkFactory(contextSource5, 21));
        DeviceFactory deviceFactory5 = this.deviceFactory;
        InstanceProvider<ConfigDefaults> configDefaultsProvider2 = parent.configDefaultsProvider;
        InstanceProvider<RemoteConfig> remoteConfigProvider2 = parent.remoteConfigProvider;
        this.entitlementStoreProvider = ScopedProvider.wrap(new ScreenFactory(deviceFactory5,
                configDefaultsProvider2, remoteConfigProvider2, 18));
        InstanceProvider receiptValidator = receiptValidatorProvider = ScopedProvider.wrap(ReceiptFactory.Holder.INSTANCE);
        DelegatingProvider injectorDelegate6 = injectorMapDelegate;
        InstanceProvider<BillingConnection> billingConnectionProvider = this.billingConnectionProvider;
        InstanceProvider<RemoteConfig> remoteConfigProvider3 = parent.remoteConfigProvider;
        InstanceProvider<PurchaseRepository> purchaseRepository = purchaseRepositoryProvider;
        InstanceProvider<BillingClient> billingClient = billingClientProvider;
        InstanceProvider<PurchaseListener> purchaseListener = purchaseListenerProvider;
        InstanceProvider<EntitlementStore> entitlementStoreProvider = this.entitlementStoreProvider;
        InstanceProvider<ReporterBase> reporterProvider11 = parent.reporterProvider;
        InstanceProvider<EventLogger> loggerProvider13 = parent.loggerProvider;
        purchaseFactory = new PurchaseFactory(injectorDelegate6, billingConnectionProvider, remoteConfigProvider3, purchaseRepository,
                billingClient, purchaseListener, entitlementStoreProvider, receiptValidator, reporterProvider11, loggerProvider13, 2);
        InstanceProvider offerCatalog = offerCatalogProvider = ScopedProvider.wrap(OfferFactory.Holder.INSTANCE);
        DelegatingProvider injectorDelegate7 = injectorMapDelegate;
        InstanceProvider<PurchaseRepository> purchaseRepository1 = purchaseRepositoryProvider;
        InstanceProvider<BillingClient> billingClient1 = billingClientProvider;
        InstanceProvider<EntitlementStore> entitlementStoreProvider1 = this.entitlementStoreProvider;
        InstanceProvider<ReceiptValidator> receiptValidator1 = receiptValidatorProvider;
        InstanceProvider<ReporterBase> reporterProvider12 = parent.reporterProvider;
        InstanceProvider<PurchaseListener> purchaseListener1 = purchaseListenerProvider;
        subscriptionFactory = new SubscriptionFactory(injectorDelegate7, offerCatalog, purchaseRepository1, billingClient1,
                entitlementStoreProvider1, receiptValidator1, reporterProvider12, purchaseListener1, 8);
        pendingDelegate = new DelegatingProvider<>();
    }
}
