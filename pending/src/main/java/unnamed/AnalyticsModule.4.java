package unnamed;

import android.app.Activity;
import android.content.Context;
import com.base.feature.analytics.reporters.ReporterBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the providers that make up this component's object graph; initializeBindings fills them
 * in, and most are public so other parts of the component can read them.
 */
public final class AnalyticsModule implements SharedState {
    public Provider<AppReporter> appReporterProvider;
    public TrioBindingFactory authBinding;
    public SingleBindingFactory tutorialModelProvider;
    public QuintBindingFactory reportModelProvider;
    public Provider<DownloadQueue> downloadQueueProvider;
    public Provider<PlacementStore> placementStoreProvider;
    public Provider<FrameSource> timerProvider;
    public SimpleBindingFactory notificationsModelProvider;
    public Provider<ReportDraftStore> reportDraftStoreProvider;
    public Provider<CrashLogObserver> crashLogObserverProvider;
    public Provider<Navigator> navigatorProvider;
    public Provider<GalleryQuery> galleryQueryProvider;
    public QuadBindingFactory profileModelProvider;
    public SevenfoldFactory offerModelProvider;
    public TrioBindingFactory feedModelProvider;
    public Provider<ReportFormatter> reportFormatterProvider;
    public JoinedBindingFactory stickerModelProvider;
    public Provider<OfferTimer> offerTimerProvider;
    public SeptetFactory editorModelProvider;
    public Provider<OfferCache> offerCacheProvider;
    public DirectFactory playerModelProvider;
    public Provider<ReportValidator> reportValidatorProvider;
    public TrioBindingFactory onboardingModelProvider;
    public PairBindingFactory exportModelProvider;
    public SeptetFactory previewModelProvider;
    public TripleBindingFactory languageModelProvider;
    public PairBindingFactory permissionsModelProvider;
    public Provider<PremiumGate> premiumGateProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public ScopeBoundFactory galleryScopeBinding;
    public SixfoldFactory subscriptionModelProvider;
    public TrioBindingFactory splashModelProvider;
    public Provider<StartupTasks> startupTasksProvider;
    public Provider<BackupStorage> backupStorageProvider;
    public LinkedBindingFactory shareModelProvider;
    public Provider<StoreBillingClient> storeBillingClientProvider;
    public Provider<androidx.appcompat.app.sYfDGurX8EY> hostActivityProvider;

    /**
     * Builds every binding in dependency order: a provider is created before anything that takes
     * it as an argument. hostModule is used only for the host activity (116) and the host instance
     * (368).
     */
    public final void initializeBindings(HostModule hostModule) {
        // modelMapDelegate is only filled in at 327, after every view-model provider it maps
        // exists. The stores below need modelFactoryProvider, the view models need the stores, and
        // the map needs the view models. The delegate breaks this cycle by letting
        // modelFactoryProvider hold a reference to the map before the map is built.
        DelegateProvider modelMapDelegate = this.modelMapDelegate;
        modelFactoryProvider = Scopes.provide(new WrappingFactory(modelMapDelegate, 7));
        // One shared state-handle provider backs the library, history, download and report-draft
        // stores. All four take modelFactoryProvider together with this.
        Provider stateHandles = this.stateHandleProvider = Scopes.provide(StateHandleFactory.Holder.INSTANCE);
        Provider<ModelFactory> modelFactories = modelFactoryProvider;
        // The trailing int is passed through unchanged. Several factories of the same class differ
        // only in it, so copying a line without changing it binds a different value.
        Provider libraryStores = libraryStoreProvider = Scopes.provide(new PairBindingFactory(modelFactories,
                stateHandles, 24));
        DelegateProvider application = applicationDelegate;
        libraryModelProvider = new PairBindingFactory(application, libraryStores, 25);
        // The player model needs only the application delegate, so it has no store of its own.
        playerModelProvider = new DirectFactory(application);
        Provider<ModelFactory> modelFactories2 = modelFactoryProvider;
        Provider<StateHandle> stateHandleProvider = this.stateHandleProvider;
        Provider historyStores = historyStoreProvider = Scopes.provide(new PairBindingFactory(modelFactories2,
                stateHandleProvider, 6));
        DelegateProvider application1 = applicationDelegate;
        historyModelProvider = new DualBindingFactory(application1, historyStores, 2);
        favoritesModelProvider = new ForwardingFactory(application1, 19);
        notificationsModelProvider = new SimpleBindingFactory(application1, 15);
        Provider<Context> contexts = contextProvider;
        // Kept in a field so the sticker model (196) reuses this same checker binding.
        SimpleBindingFactory permissionChecker = permissionCheckerBinding = new SimpleBindingFactory(contexts, 0);
        permissionsModelProvider = new PairBindingFactory(application1, permissionChecker, 9);
        LanguageListFactory languageListFactory = LanguageListFactory.Holder.INSTANCE;
        ParentComponent parent = this.parentComponent;
        Provider<LocaleSettings> localeSettingsProvider = parent.localeSettingsProvider;
        // Locale settings come from the parent component, not from this module. The restore model
        // (143) reads the same provider.
        languageModelProvider = new TripleBindingFactory(application1, languageListFactory, localeSettingsProvider, 2);
        Provider<ModelFactory> modelFactories3 = modelFactoryProvider;
        Provider<StateHandle> stateHandleProvider1 = this.stateHandleProvider;
        // Assigned to the public downloadQueueProvider field as well as used locally, so outside
        // readers and downloadsModelProvider share the scoped instance.
        Provider downloadQueues = downloadQueueProvider = Scopes.provide(new DualBindingFactory(modelFactories3,
                stateHandleProvider1, 5));
        DelegateProvider application2 = applicationDelegate;
        downloadsModelProvider = new DualBindingFactory(application2, downloadQueues, 4);
        filterModelProvider = new SingleBindingFactory(application2, 11);
        Provider<AppPreferences> appPreferences = appPreferencesProvider;
        // This singleton dispatcher factory is also passed into the offer pricing (212) and store
        // pricing (233) factories.
        DispatcherFactory dispatcherFactory = DispatcherFactory.Holder.INSTANCE;
        LinkedBindingFactory paywallPricing = new LinkedBindingFactory(appPreferences, dispatcherFactory, 8);
        Provider<AnalyticsTracker> analyticsTrackers = parent.analyticsTrackerProvider;
        Provider<PurchaseRepository> purchaseRepositories = purchaseRepositoryProvider;
        Provider<ProductRepository> productRepositories = productRepositoryProvider;
        Provider<RemoteConfig> remoteConfigs = remoteConfigProvider;
        // Constructor arguments are positional. appPreferences appears twice here, once inside
        // paywallPricing and once directly, and both are intended inputs.
        paywallModelProvider = new SevenWayFactory(analyticsTrackers, application2, paywallPricing, purchaseRepositories,
                productRepositories, remoteConfigs, appPreferences, 4);
        Provider<Context> contexts1 = contextProvider;
        // The scoped image loader feeds the subscription model twice: directly and through
        // subscriptionImages.
        Provider imageLoaders = Scopes.provide(new SingleBindingFactory(contexts1, 29));
        imageLoaderProvider = imageLoaders;
        Provider<Context> contexts2 = contextProvider;
        JoinedBindingFactory subscriptionImages = new JoinedBindingFactory(imageLoaders, contexts2, 5);
        Provider<SubscriptionState> subscriptionStates = parent.subscriptionStateProvider;
        DelegateProvider application3 = applicationDelegate;
        Provider<OfferRepository> offerRepositories = offerRepositoryProvider;
        ScopeFactory sessionScope = this.sessionScope;
        subscriptionModelProvider = new SixfoldFactory(subscriptionStates, imageLoaders, application3, offerRepositories,
                sessionScope, subscriptionImages);
        feedbackModelProvider = new WrappingFactory(application3, 16);
        ratingModelProvider = new SimpleBindingFactory(application3, 17);
        aboutModelProvider = new SimpleBindingFactory(application3, 18);
        legalModelProvider = new ForwardingFactory(application3, 20);
        Provider<ModelFactory> modelFactories4 = modelFactoryProvider;
        Provider<StateHandle> stateHandleProvider2 = this.stateHandleProvider;
        // Must be assigned before 124 reads the field back for the report model.
        reportDraftStoreProvider = Scopes.provide(new DualBindingFactory(modelFactories4,
                stateHandleProvider2, 16));
        reportFormatterProvider = Scopes.provide(ReportFormatterFactory.Holder.INSTANCE);
        Provider<ReporterBase> reporters = parent.reporterProvider;
        TernaryBindingFactory componentInstance = this.componentInstance;
        // Assigned before 120 reads reportSenderProvider back. Moving this below the uploader
        // would hand the uploader an unset provider.
        this.reportSenderProvider = Scopes.provide(new ReporterBindingFactory(reporters,
                componentInstance, 1));
        // The host activity provider has to exist before reportSenderInputs (119) takes it.
        Provider hostActivities = hostActivityProvider = Scopes.provide(new HostBindingFactory(hostModule,
                0));
        Provider<ReporterBase> reporters1 = parent.reporterProvider;
        LinkedBindingFactory reportSenderInputs = new LinkedBindingFactory(hostActivities, reporters1, 18);
        Provider<ReportSender> reportSenderProvider = this.reportSenderProvider;
        // The uploader combines the sender with the host-activity and reporter inputs. The report
        // model (127) then takes it as its fifth argument.
        Provider reportUploaders = reportUploaderProvider = Scopes.provide(new PairBindingFactory(reportSenderProvider,
                reportSenderInputs, 20));
        DelegateProvider application4 = applicationDelegate;
        Provider<ReportDraftStore> reportDraftStores = reportDraftStoreProvider;
        Provider<ReportFormatter> reportFormatters = reportFormatterProvider;
        Provider<ReportValidator> reportValidators = reportValidatorProvider;
        reportModelProvider = new QuintBindingFactory(application4, reportDraftStores, reportFormatters, reportValidators,
                reportUploaders, 4);
        Provider<Context> contexts3 = contextProvider;
        // Backup storage is shared by the share, export, theme and shortcut models. 152 reads it
        // back through the field, which holds this same provider.
        Provider backupStorages = Scopes.provide(new UnaryBindingFactory(contexts3,
                22));
        backupStorageProvider = backupStorages;
        DelegateProvider application5 = applicationDelegate;
        shareModelProvider = new LinkedBindingFactory(backupStorages, application5, 15);
        exportModelProvider = new PairBindingFactory(backupStorages, application5, 17);
        importModelProvider = new SingleBindingFactory(application5, 7);
        backupModelProvider = new SingleBindingFactory(application5, 6);
        SharedComponent sharedComponent = this.sharedComponent;
        QuadBindingFactory productBinding = sharedComponent.productBinding;
        BackupSchedulerFactory backupSchedulerFactory = BackupSchedulerFactory.Holder.INSTANCE;
        BackupCodecFactory backupCodecFactory = BackupCodecFactory.Holder.INSTANCE;
        Provider<LocaleSettings> localeSettingsProvider1 = parent.localeSettingsProvider;
        restoreModelProvider = new FivefoldFactory(application5, productBinding, backupSchedulerFactory,
                backupCodecFactory, localeSettingsProvider1, 5);
        themeModelProvider = new DualBindingFactory(backupStorages, application5, 20);
        // Assigned before 150 reads widgetLayoutProvider for the widget model.
        widgetLayoutProvider = Scopes.provide(WidgetLayoutFactory.Holder.INSTANCE);
        Provider widgetStyles = widgetStyleProvider = Scopes.provide(WidgetStyleFactory.Holder.INSTANCE);
        DelegateProvider application6 = applicationDelegate;
        // One clock factory instance feeds the widget, shortcut and reminder models.
        WidgetClockFactory widgetClockFactory = WidgetClockFactory.Holder.INSTANCE;
        Provider<WidgetLayout> widgetLayouts = widgetLayoutProvider;
        widgetModelProvider = new QuadBindingFactory(application6, widgetClockFactory, widgetLayouts, widgetStyles, 9);
        Provider<BackupStorage> backupStorages1 = backupStorageProvider;
        shortcutModelProvider = new TrioBindingFactory(backupStorages1, application6, widgetClockFactory, 9);
        reminderModelProvider = new LinkedBindingFactory(application6, widgetClockFactory, 16);
        calendarModelProvider = new UnaryBindingFactory(application6, 1);
        EditorToolsFactory editorToolsFactory = EditorToolsFactory.Holder.INSTANCE;
        Provider<AnalyticsTracker> analyticsTrackers1 = parent.analyticsTrackerProvider;
        Provider<EditorHistory> editorHistoryProvider = this.editorHistoryProvider;
        Provider<MediaLoader> mediaLoaders = mediaLoaderProvider;
        Provider<RemoteConfig> remoteConfigs1 = remoteConfigProvider;
        Provider<FileStorage> fileStorages = parent.fileStorageProvider;
        DelegateProvider application7;
        EditorToolsFactory editorTools;
        Provider<AnalyticsTracker> analyticsTrackers2;
        Provider<EditorHistory> editorHistories;
        Provider<MediaLoader> mediaLoaders1;
        Provider<RemoteConfig> remoteConfigs2;
        Provider<FileStorage> fileStorages1;
        // The inline assignments keep the seven inputs in locals so the preview model (172) gets
        // exactly the same arguments. The two bindings differ only in the trailing int, 3 for
        // editor and 2 for preview.
        editorModelProvider = new SeptetFactory(application7 = application6, editorTools = editorToolsFactory,
                analyticsTrackers2 = analyticsTrackers1, editorHistories = editorHistoryProvider,
                mediaLoaders1 = mediaLoaders, remoteConfigs2 = remoteConfigs1, fileStorages1 = fileStorages, 3);
        previewModelProvider = new SeptetFactory(application7, editorTools, analyticsTrackers2, editorHistories,
                mediaLoaders1, remoteConfigs2, fileStorages1, 2);
        TernaryBindingFactory componentInstance1 = this.componentInstance;
        // Stored in galleryScopeBinding before 179 reads it back for the gallery model.
        galleryScopeBinding = new ScopeBoundFactory(componentInstance1, 1);
        Provider galleryQueries = galleryQueryProvider = Scopes.provide(GalleryQueryFactory.Holder.INSTANCE);
        DelegateProvider application8 = applicationDelegate;
        Provider<AnalyticsTracker> analyticsTrackers3 = parent.analyticsTrackerProvider;
        ScopeBoundFactory galleryScope = galleryScopeBinding;
        Provider<RemoteConfig> remoteConfigs3 = remoteConfigProvider;
        Provider<FileStorage> fileStorages2 = parent.fileStorageProvider;
        DelegateProvider application9;
        Provider<AnalyticsTracker> analyticsTrackers4;
        Provider galleryQueries1;
        // The gallery and camera models share the application, editor tools, tracker and gallery
        // query inputs. They differ in the scope argument.
        galleryModelProvider = new SevenWayFactory(application9 = application8, editorTools,
                analyticsTrackers4 = analyticsTrackers3, galleryScope, galleryQueries1 = galleryQueries, remoteConfigs3,
                fileStorages2, 6);
        TernaryBindingFactory componentInstance2 = this.componentInstance;
        UnaryBindingFactory cameraScope = new UnaryBindingFactory(componentInstance2, 25);
        // SevenfoldFactory takes file storage before remote config, the reverse of the
        // SevenWayFactory order at 185. Keep each call in its own constructor's order.
        cameraModelProvider = new SevenfoldFactory(application9, editorTools, analyticsTrackers4, cameraScope,
                galleryQueries1, fileStorages2, remoteConfigs3, 4);
        Provider cropEngines = cropEngineProvider = Scopes.provide(CropEngineFactory.Holder.INSTANCE);
        DelegateProvider application10 = applicationDelegate;
        cropModelProvider = new JoinedBindingFactory(application10, cropEngines, 8);
        SimpleBindingFactory permissionChecker1 = permissionCheckerBinding;
        stickerModelProvider = new JoinedBindingFactory(application10, permissionChecker1, 10);
        templateModelProvider = new SingleBindingFactory(application10, 2);
        Provider<AssetCatalog> assetCatalogs = assetCatalogProvider;
        DelegateProvider screenDelegate = this.screenDelegate;
        // screenDelegate is only set at 331, so the placement assets hold the delegate rather than
        // a finished screen provider.
        JoinedBindingFactory placementAssets = new JoinedBindingFactory(assetCatalogs, screenDelegate, 7);
        Provider<AnalyticsTracker> analyticsTrackers5 = parent.analyticsTrackerProvider;
        Provider<ReporterBase> reporters2 = parent.reporterProvider;
        // placementStoreProvider must be assigned here before 211 reads it for offer pricing and
        // the offer model.
        placementStoreProvider = Scopes.provide(new TernaryBindingFactory(analyticsTrackers5, reporters2,
                placementAssets, 17));
        TernaryBindingFactory componentInstance3 = this.componentInstance;
        // The scoped offer cache is passed to both offerPricing and offerModel, so the two see one
        // instance.
        Provider offerCaches = Scopes.provide(new ScopeFactory(componentInstance3,
                0));
        offerCacheProvider = offerCaches;
        Provider<AppPreferences> appPreferences1 = appPreferencesProvider;
        Provider<AnalyticsTracker> analyticsTrackers6 = parent.analyticsTrackerProvider;
        Provider<PlacementStore> placementStores = placementStoreProvider;
        QuintetFactory offerPricing = new QuintetFactory(appPreferences1, dispatcherFactory, analyticsTrackers6,
                placementStores, offerCaches, 5);
        DelegateProvider application11 = applicationDelegate;
        Provider<RemoteConfig> remoteConfigs4 = remoteConfigProvider;
        SevenfoldFactory offerModel;
        offerModel = new SevenfoldFactory(analyticsTrackers6, application11, offerPricing, offerCaches, placementStores,
                remoteConfigs4, appPreferences1, 2);
        offerModelProvider = offerModel;
        Provider<ReporterBase> reporters3 = parent.reporterProvider;
        // offerTimerProvider must be set before 232 reads it for store pricing and the store
        // model.
        offerTimerProvider = Scopes.provide(new ReporterBindingFactory(analyticsTrackers6,
                reporters3, 0));
        Provider<Activity> activityProvider = this.activityProvider;
        Provider<Context> contexts4 = contextProvider;
        TernaryBindingFactory componentInstance4 = this.componentInstance;
        TripleBindingFactory billingFlow = billingFlowBinding;
        // The billing client is scoped and shared between storePricing (233) and the store model
        // (244).
        Provider storeBillingClients = Scopes.provide(new QuadBindingFactory(activityProvider,
                contexts4, componentInstance4, billingFlow, 13));
        storeBillingClientProvider = storeBillingClients;
        Provider<AppPreferences> appPreferences2 = appPreferencesProvider;
        Provider<AnalyticsTracker> analyticsTrackers7 = parent.analyticsTrackerProvider;
        Provider<OfferTimer> offerTimers = offerTimerProvider;
        QuintetFactory storePricing = new QuintetFactory(appPreferences2, dispatcherFactory, analyticsTrackers7,
                offerTimers, storeBillingClients, 4);
        Provider<Activity> activityProvider1 = this.activityProvider;
        SingleBindingFactory activityScope = this.activityScopeBinding;
        // The link and join bindings both take the same activity provider and activity scope, with
        // the same trailing int 9.
        LinkedBindingFactory storeActivityLink = new LinkedBindingFactory(activityProvider1, activityScope, 9);
        JoinedBindingFactory storeActivityJoin = new JoinedBindingFactory(activityProvider1, activityScope, 9);
        DelegateProvider application12 = applicationDelegate;
        Provider<RemoteConfig> remoteConfigs5 = remoteConfigProvider;
        Provider<OfferRepository> offerRepositories1 = offerRepositoryProvider;
        TripleBindingFactory billingFlow1 = billingFlowBinding;
        SingleBindingFactory storeScope = parent.storeScopeBinding;
        // TwelveWayFactory takes no trailing int, unlike the other multi-argument factories here.
        storeModelProvider = new TwelveWayFactory(analyticsTrackers7, application12, storePricing, offerTimers,
                storeBillingClients, remoteConfigs5, offerRepositories1, storeActivityLink, billingFlow1,
                storeActivityJoin, appPreferences2, storeScope);
        Provider<AuthClient> authClientProvider = this.authClientProvider;
        Provider<SessionStore> sessionStores = sharedComponent.sessionStoreProvider;
        TokenStore tokenStore = sharedComponent.tokenStore;
        // authBinding must be assigned before 253 reads it back for the login model.
        authBinding = new TrioBindingFactory(authClientProvider, sessionStores, tokenStore, 14);
        Provider loginForms = loginFormProvider = Scopes.provide(LoginFormFactory.Holder.INSTANCE);
        DelegateProvider application13 = applicationDelegate;
        TrioBindingFactory auth = authBinding;
        loginModelProvider = new TrioBindingFactory(application13, auth, loginForms, 13);
        accountModelProvider = new LoneBindingFactory(application13, 11);
        privacyModelProvider = new UnaryBindingFactory(application13, 4);
        consentModelProvider = new SingleBindingFactory(application13, 20);
        tutorialModelProvider = new SingleBindingFactory(application13, 21);
        helpModelProvider = new SingleBindingFactory(application13, 22);
        contactModelProvider = new UnaryBindingFactory(application13, 11);
        TernaryBindingFactory componentInstance5 = this.componentInstance;
        // The support scope is created per call here, not stored in a field, so only the support
        // model uses it.
        ForwardingFactory supportScope = new ForwardingFactory(componentInstance5, 9);
        ContactFormFactory contactFormFactory = ContactFormFactory.Holder.INSTANCE;
        Provider<MediaLoader> mediaLoaders2 = mediaLoaderProvider;
        Provider<RemoteConfig> remoteConfigs6 = remoteConfigProvider;
        Provider<MailComposer> mailComposers = parent.mailComposerProvider;
        supportModelProvider = new SixWayFactory(application13, contactFormFactory, supportScope,
                mediaLoaders2, remoteConfigs6, mailComposers, 7);
        // The builder capacity of 54 equals the number of put calls below (45 + the welcome entry
        // + 8). Keep it equal when adding or removing a view model, and key each class only once.
        DelegateProvider modelMapDelegate1 = this.modelMapDelegate;
        // Class-keyed model providers, bound into the model map delegate.
        BaseMapFactory.Builder builder = new ProviderMapFactory.Builder<>(54);
        builder.put(SplashViewModel.class, splashModelProvider);
        builder.put(OnboardingViewModel.class, onboardingModelProvider);
        builder.put(HomeViewModel.class, homeModelProvider);
        builder.put(SettingsViewModel.class, settingsModelProvider);
        builder.put(ProfileViewModel.class, profileModelProvider);
        builder.put(SearchViewModel.class, searchModelProvider);
        builder.put(DetailsViewModel.class, detailsModelProvider);
        builder.put(FeedViewModel.class, feedModelProvider);
        builder.put(InboxViewModel.class, inboxModelProvider);
        builder.put(CatalogViewModel.class, catalogModelProvider);
        builder.put(LibraryViewModel.class, libraryModelProvider);
        builder.put(PlayerViewModel.class, playerModelProvider);
        builder.put(HistoryViewModel.class, historyModelProvider);
        builder.put(FavoritesViewModel.class, favoritesModelProvider);
        builder.put(NotificationsViewModel.class, notificationsModelProvider);
        builder.put(PermissionsViewModel.class, permissionsModelProvider);
        builder.put(LanguageViewModel.class, languageModelProvider);
        builder.put(DownloadsViewModel.class, downloadsModelProvider);
        builder.put(FilterViewModel.class, filterModelProvider);
        builder.put(PaywallViewModel.class, paywallModelProvider);
        builder.put(SubscriptionViewModel.class, subscriptionModelProvider);
        builder.put(FeedbackViewModel.class, feedbackModelProvider);
        builder.put(RatingViewModel.class, ratingModelProvider);
        builder.put(AboutViewModel.class, aboutModelProvider);
        builder.put(LegalViewModel.class, legalModelProvider);
        builder.put(ReportViewModel.class, reportModelProvider);
        builder.put(ShareViewModel.class, shareModelProvider);
        builder.put(ExportViewModel.class, exportModelProvider);
        builder.put(ImportViewModel.class, importModelProvider);
        builder.put(BackupViewModel.class, backupModelProvider);
        builder.put(RestoreViewModel.class, restoreModelProvider);
        builder.put(ThemeViewModel.class, themeModelProvider);
        builder.put(WidgetViewModel.class, widgetModelProvider);
        builder.put(ShortcutViewModel.class, shortcutModelProvider);
        builder.put(ReminderViewModel.class, reminderModelProvider);
        builder.put(CalendarViewModel.class, calendarModelProvider);
        builder.put(EditorViewModel.class, editorModelProvider);
        builder.put(PreviewViewModel.class, previewModelProvider);
        builder.put(GalleryViewModel.class, galleryModelProvider);
        builder.put(CameraViewModel.class, cameraModelProvider);
        builder.put(CropViewModel.class, cropModelProvider);
        builder.put(StickerViewModel.class, stickerModelProvider);
        builder.put(TemplateViewModel.class, templateModelProvider);
        builder.put(OfferViewModel.class, offerModelProvider);
        builder.put(StoreViewModel.class, storeModelProvider);
        // The welcome model needs no inputs, so its singleton factory is put in the map directly.
        builder.put(WelcomeViewModel.class,
                WelcomeModelFactory.Holder.INSTANCE);
        builder.put(LoginViewModel.class, loginModelProvider);
        builder.put(AccountViewModel.class, accountModelProvider);
        builder.put(PrivacyViewModel.class, privacyModelProvider);
        builder.put(ConsentViewModel.class, consentModelProvider);
        builder.put(TutorialViewModel.class, tutorialModelProvider);
        builder.put(HelpViewModel.class, helpModelProvider);
        builder.put(ContactViewModel.class, contactModelProvider);
        builder.put(SupportViewModel.class, supportModelProvider);
        // From here on the model map delegate is usable. Every provider listed above must already
        // be built, because only the references captured now end up in the map.
        DelegateProvider.setDelegate(modelMapDelegate1,
                new ProviderMapFactory<>(builder.map));
        DelegateProvider screenDelegate1 = this.screenDelegate;
        DelegateProvider modelMapDelegate2 = this.modelMapDelegate;
        // The screen delegate is set only after the model map, because its forwarding factory
        // wraps modelMapDelegate. Anything that took screenDelegate earlier (200) resolves through
        // this.
        DelegateProvider.setDelegate(screenDelegate1,
                Scopes.provide(new ForwardingFactory(modelMapDelegate2, 12)));
        // The navigator is built before the navigation controller (343), which takes it as its
        // fifth argument.
        Provider navigators = navigatorProvider = Scopes.provide(NavigatorFactory.Holder.INSTANCE);
        Provider<Activity> activityProvider2 = this.activityProvider;
        Provider<AssetCatalog> assetCatalogs1 = assetCatalogProvider;
        Provider<LaunchCounter> launchCounterProvider = this.launchCounterProvider;
        DelegateProvider screenDelegate2 = this.screenDelegate;
        Provider<DeepLinkParser> deepLinkParsers = deepLinkParserProvider;
        Provider<UserSettings> userSettingsProvider = parent.userSettingsProvider;
        Provider<AppPreferences> appPreferences3 = appPreferencesProvider;
        Provider<ExperimentStore> experimentStores = parent.experimentStoreProvider;
        Provider<PushRegistry> pushRegistries = parent.pushRegistryProvider;
        Provider navigationControllers = navigationControllerProvider = Scopes.provide(new TenWayFactory(activityProvider2,
                assetCatalogs1, launchCounterProvider, screenDelegate2, navigators, deepLinkParsers,
                userSettingsProvider, appPreferences3, experimentStores, pushRegistries, 0));
        DelegateProvider lifecycleDelegate = this.lifecycleDelegate;
        DelegateProvider screenDelegate3 = this.screenDelegate;
        Provider<AdsController> adsControllerProvider = parent.adsControllerProvider;
        Provider<UserSettings> userSettingsProvider1 = parent.userSettingsProvider;
        Provider<AppLifecycle> appLifecycleProvider = parent.appLifecycleProvider;
        Provider<SessionTracker> sessionTrackerProvider = sharedComponent.sessionTrackerProvider;
        Provider<UsageStats> usageStatsProvider = parent.usageStatsProvider;
        Provider<ReviewPrompt> reviewPrompts = reviewPromptProvider;
        Provider<ReporterBase> reporters4 = parent.reporterProvider;
        // The lifecycle delegate needs the navigation controller from 343, so it can only be set
        // after that provider exists.
        DelegateProvider.setDelegate(lifecycleDelegate,
                new NineWayFactory(screenDelegate3, adsControllerProvider, userSettingsProvider1,
                navigationControllers, appLifecycleProvider, sessionTrackerProvider, usageStatsProvider, reviewPrompts,
                reporters4, 0));
        DelegateProvider modelMapDelegate3 = this.modelMapDelegate;
        ProviderMapFactory bindingMap = this.bindingMap;
        // Combines the finished model map with this.bindingMap. This only works after 327 has set
        // the delegate.
        mappedBindingsProvider = Scopes.provide(new DualBindingFactory(modelMapDelegate3,
                bindingMap, 0));
        DelegateProvider screenDelegate4 = this.screenDelegate;
        Provider<AssetCatalog> assetCatalogs2 = assetCatalogProvider;
        Provider<ReporterConfig> reporterConfigProvider = parent.reporterConfigProvider;
        // The app reporter reads screens through the delegate set at 331.
        appReporterProvider = Scopes.provide(new TernaryBindingFactory(screenDelegate4,
                assetCatalogs2, reporterConfigProvider, 3));
        hostInstanceProvider = Scopes.provide(new HostInstanceFactory(hostModule, 1));
        Provider<AppContextHolder> appContextHolders = parent.appContextHolderProvider;
        Provider<LaunchCounter> launchCounterProvider1 = this.launchCounterProvider;
        DelegateProvider screenDelegate5 = this.screenDelegate;
        Provider<InstallReferrer> installReferrers = parent.installReferrerProvider;
        Provider<UserSettings> userSettingsProvider2 = parent.userSettingsProvider;
        TernaryBindingFactory componentInstance6 = this.componentInstance;
        Provider<Context> contexts5 = contextProvider;
        Provider<NetworkMonitor> networkMonitors = parent.networkMonitorProvider;
        startupCoordinatorProvider = Scopes.provide(new EightWayFactory(appContextHolders,
                launchCounterProvider1, screenDelegate5, installReferrers, userSettingsProvider2,
                componentInstance6, contexts5, networkMonitors, 6));
        Provider<ReporterBase> reporters5 = parent.reporterProvider;
        // crashLogProvider and crashLogObserverProvider must both be assigned before they go into
        // the observer set list below.
        crashLogProvider = Scopes.provide(new SimpleBindingFactory(reporters5, 10));
        Provider<CrashReporter> crashReporters = crashReporterProvider;
        crashLogObserverProvider = Scopes.provide(new WrappingFactory(crashReporters, 9));
        int defaultCapacity = ProviderSetFactory.DEFAULT_CAPACITY;
        // The set gets exactly two individual providers, the crash log and its observer, and an
        // empty second list. Hence the list size of 2.
        List list = new ArrayList<>(2);
        List list1 = Collections.emptyList();
        list.add(crashLogProvider);
        list.add(crashLogObserverProvider);
        ProviderSetFactory observerSet = new ProviderSetFactory<>(list, list1);
        observerSetProvider = Scopes.provide(new WrappingFactory(observerSet, 8));
        Provider<UserSettings> userSettingsProvider3 = parent.userSettingsProvider;
        Provider<PremiumStatus> premiumStatusProvider = this.premiumStatusProvider;
        TripleBindingFactory billingState = parent.billingStateBinding;
        // Premium gate must exist before the app initializer (408) takes it as its first argument.
        Provider premiumGates = premiumGateProvider = Scopes.provide(new TripleBindingFactory(userSettingsProvider3,
                premiumStatusProvider, billingState, 17));
        Provider<UpdateChecker> updateCheckerProvider = this.updateCheckerProvider;
        Provider<MigrationRunner> migrationRunnerProvider = this.migrationRunnerProvider;
        Provider<WorkScheduler> workSchedulers = workSchedulerProvider;
        Provider<CacheCleaner> cacheCleanerProvider = this.cacheCleanerProvider;
        Provider<StartupTasks> startupTasks = startupTasksProvider;
        Provider<PermissionState> permissionStates = permissionStateProvider;
        Provider<ShortcutPublisher> shortcutPublisherProvider = this.shortcutPublisherProvider;
        Provider<IconCache> iconCacheProvider = this.iconCacheProvider;
        Provider<FrameSource> frameSources = timerProvider;
        Provider<DatabaseHolder> databaseHolderProvider = this.databaseHolderProvider;
        Provider<SyncManager> syncManagerProvider = this.syncManagerProvider;
        Provider<PremiumStatus> premiumStatusProvider1 = this.premiumStatusProvider;
        // Thirteen positional inputs. premiumStatusProvider is passed twice, directly and inside
        // premiumGates, and timerProvider is passed in as the frame source.
        Provider appInitializers = appInitializerProvider = Scopes.provide(new ThirteenWayFactory(premiumGates,
                updateCheckerProvider, migrationRunnerProvider, workSchedulers, cacheCleanerProvider, startupTasks,
                permissionStates, shortcutPublisherProvider, iconCacheProvider, frameSources, databaseHolderProvider,
                syncManagerProvider, premiumStatusProvider1, 0));
        TripleBindingFactory billingState1 = parent.billingStateBinding;
        // The main screen controller gets the billing state twice: raw as the second argument and
        // wrapped here as the sixth.
        WrappingFactory billingStateWrapper = new WrappingFactory(billingState1, 26);
        Provider<Activity> activityProvider3 = this.activityProvider;
        TernaryBindingFactory componentInstance7 = this.componentInstance;
        Provider<NetworkMonitor> networkMonitors1 = parent.networkMonitorProvider;
        Provider<WindowInsetsHelper> windowInsetsHelpers = parent.windowInsetsProvider;
        Provider<ThemeResolver> themeResolvers = themeResolverProvider;
        // Built last because it depends on appInitializers from 408, which in turn depends on
        // premiumGates.
        mainScreenControllerProvider = Scopes.provide(new EightfoldFactory(activityProvider3,
                billingState1, componentInstance7, networkMonitors1, appInitializers, billingStateWrapper,
                windowInsetsHelpers, themeResolvers, 5));
    }
}
