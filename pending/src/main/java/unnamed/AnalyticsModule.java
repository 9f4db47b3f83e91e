package unnamed;

/**
 * Holds its collaborators only as public, non-final fields with no initializers, so each one
 * starts null and stays null until code outside this class assigns it. Nothing here checks that a
 * field was set before use. The fields are neither final nor volatile, so a value written on one
 * thread is guaranteed visible to another only after some outside synchronization.
 */
public final class AnalyticsModule implements AppComponent {
    /**
     * fileStore, cacheStore, sessionStore, settingsStore and queueStore share the Store type. The
     * compiler cannot catch one being assigned where another was meant, so match them by name.
     */
    public Store fileStore;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Sequencer batchSequencer;
    public Binder viewBinder;
    public Provider<Profile> profileProvider;
    public Provider<Header> headerProvider;
    public Buffer eventBuffer;
    public Holder eventHolder;
    public Provider<Version> versionProvider;
    public Policy retryPolicy;
    /**
     * eventBatcher, uploadBatcher and logBatcher are all Batcher, and swapping two of them still
     * compiles.
     */
    public Batcher eventBatcher;
    public Config config;
    public Provider<Clock> clockProvider;
    public Provider<Task> taskProvider;
    /**
     * The five Cache fields (memory, disk, image, response and local) are told apart only by their
     * names.
     */
    public Cache memoryCache;
    public Provider<Timing> timingProvider;
    public Provider<Listener> listenerProvider;
    public Provider<SessionState> sessionStateProvider;
    public Relay eventRelay;
    public Provider<Ticket> ticketProvider;
    /**
     * The three TimeSource fields (system, server and monotonic) share one type. Reading the wrong
     * one compiles without complaint, so pick by field name.
     */
    public TimeSource systemTimeSource;
    public Provider<Heartbeat> heartbeatProvider;
    /**
     * The main, io, event and flush dispatchers share the Dispatcher type, so only the field name
     * tells them apart.
     */
    public Dispatcher mainDispatcher;
    public Provider<EventUseCase> eventUseCaseProvider;
    public Provider<Item> itemProvider;
    public Provider<Slot> slotProvider;
    public Emitter eventEmitter;
    public Batcher uploadBatcher;
    public Cache diskCache;
    public Emitter sessionEmitter;
    public Provider<Cursor> cursorProvider;
    public Monitor sessionMonitor;
    public Provider<Frame> frameProvider;
    public Scheduler jobScheduler;
    public Provider<Pool> poolProvider;
    public Store cacheStore;
    public Provider<Checkpoint> checkpointProvider;
    public Binder eventBinder;
    public Binder requestBinder;
    public Provider<Consent> consentProvider;
    public Publisher publisher;
    public Gate consentGate;
    public Provider<Node> nodeProvider;
    public Provider<Sample> sampleProvider;
    public Router primaryRouter;
    public Provider<Route> routeProvider;
    public Holder pageHolder;
    public Batcher logBatcher;
    public Provider<Token> tokenProvider;
    public Uploader uploader;
    public Provider<ErrorInfo> errorInfoProvider;
    public Relay stateRelay;
    public Binder layoutBinder;
    public Tracker pageTracker;
    public Emitter pageEmitter;
    public Store sessionStore;
    public Provider<BillingEvent> billingEventProvider;
    public Router secondaryRouter;
    public Counter eventCounter;
    public Provider<Notice> noticeProvider;
    public Provider<SessionRecord> sessionRecordProvider;
    public Provider<Invite> inviteProvider;
    public Binder dataBinder;
    public Emitter errorEmitter;
    public Provider<Event> eventProvider;
    public Binder stateBinder;
    public Provider<PageEvent> pageEventProvider;
    public Alarm alarm;
    public Emitter stateEmitter;
    public Ledger ledger;
    public Policy cachePolicy;
    public Binder itemBinder;
    public Provider<Adapter> adapterProvider;
    public Provider<Timer> timerProvider;
    public Provider<CacheEntry> cacheEntryProvider;
    public Provider<Envelope> envelopeProvider;
    public Sequencer eventSequencer;
    public Provider<Reward> rewardProvider;
    public Provider<Command> commandProvider;
    public Cache imageCache;
    public Fetcher fetcher;
    public Provider<Label> labelProvider;
    public Provider<Ack> ackProvider;
    /**
     * The type is written with its full package name because this file has no imports. It must
     * stay qualified unless an import is added.
     */
    public Provider<androidx.appcompat.app.sYfDGurX8EY> appCompatProvider;
    public TimeSource serverTimeSource;
    public Provider<Page> pageProvider;
    public Provider<Launcher> launcherProvider;
    public Provider<ScreenModel> screenModelProvider;
    public Sampler sampler;
    public Provider<Presenter> presenterProvider;
    public Dispatcher ioDispatcher;
    public Provider<Product> productProvider;
    public Scheduler uploadScheduler;
    public Holder bannerHolder;
    public Counter errorCounter;
    public Gate featureGate;
    public Reporter reporter;
    public Provider<Account> accountProvider;
    public Provider<Settings> settingsProvider;
    public Provider<Resource> resourceProvider;
    public Provider<Dialog> dialogProvider;
    public Provider<Voucher> voucherProvider;
    public Provider<Offer> offerProvider;
    public Sequencer requestSequencer;
    public Decoder decoder;
    public Store settingsStore;
    public Provider<Payment> paymentProvider;
    public Formatter formatter;
    public Provider<Subscription> subscriptionProvider;
    public Provider<Purchase> purchaseProvider;
    public Provider<Receipt> receiptProvider;
    public Tracker screenTracker;
    public Emitter clickEmitter;
    public Counter sessionCounter;
    public Provider<Banner> bannerProvider;
    public Provider<Notification> notificationProvider;
    public Registry registry;
    public Cache responseCache;
    public Tracker eventTracker;
    public Provider<Preference> preferenceProvider;
    public Sender eventSender;
    public Monitor networkMonitor;
    public Provider<Region> regionProvider;
    public Emitter screenEmitter;
    public Provider<Feature> featureProvider;
    public Dispatcher eventDispatcher;
    public Tracker errorTracker;
    public Provider<Flag> flagProvider;
    public Store queueStore;
    public Provider<Experiment> experimentProvider;
    public Provider<Variant> variantProvider;
    public Provider<Campaign> campaignProvider;
    public Connector connector;
    public Holder dataHolder;
    public Provider<Referral> referralProvider;
    public Provider<Attribution> attributionProvider;
    public Provider<Install> installProvider;
    public Sender reportSender;
    public Provider<Device> deviceProvider;
    public Provider<Network> networkProvider;
    /**
     * This has the same Provider<Token> type as tokenProvider. The two are separate fields, and
     * setting one leaves the other unchanged.
     */
    public Provider<Token> cachedTokenProvider;
    public Provider<Connection> connectionProvider;
    public Policy syncPolicy;
    public Buffer requestBuffer;
    public Provider<Request> requestProvider;
    public Throttle throttle;
    public TaskQueue taskQueue;
    public Provider<Response> responseProvider;
    public Serializer serializer;
    public Provider<Message> messageProvider;
    public Provider<Channel> channelProvider;
    public Relay messageRelay;
    public Provider<Topic> topicProvider;
    public Monitor timerMonitor;
    public Emitter logEmitter;
    public Provider<Metric> metricProvider;
    public Provider<Gauge> gaugeProvider;
    public Validator validator;
    public TimeSource monotonicTimeSource;
    public Resolver resolver;
    public Provider<Span> spanProvider;
    public Holder stateHolder;
    public Interceptor interceptor;
    public Provider<Trace> traceProvider;
    public Dispatcher flushDispatcher;
    public Provider<LogEntry> logEntryProvider;
    public Provider<Snapshot> snapshotProvider;
    public Cache localCache;
    public Tracker sessionTracker;
    public Scheduler retryScheduler;
}
