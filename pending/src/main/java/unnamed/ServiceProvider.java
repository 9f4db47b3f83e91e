/*
 * Builds one of seven kinds of object on demand, chosen by the index fixed at construction.
 * Indexes 0 to 5 give a coupon view model, a launch tracker, a preloaded web view, an input form
 * view model, a chart view model and a registration view model; any other index gives a
 * ChatConnectionState. Six provider references are stored once. Each get() call asks all six for a
 * value in order, casts each value to the type the chosen constructor needs, and returns a newly
 * constructed instance, so no two calls share a result.
 */
package unnamed;

import android.content.Context;

import com.jivosite.sdk.socket.JivoWebSocketService;

/**
 * One class serves every case, so what the six providers must supply depends on index. A provider
 * that yields the wrong type makes get() throw ClassCastException.
 */
public final class ServiceProvider implements Provider2 {
    public final int index;
    public final ProviderRef firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider;

    /**
     * The last three parameters are DelegateProviderRef, but they are stored in ProviderRef
     * fields. get() only calls their plain get().
     */
    public ServiceProvider(ProviderRef firstProvider, ProviderRef secondProvider, ProviderRef thirdProvider, DelegateProviderRef fourthProvider, DelegateProviderRef fifthProvider, DelegateProviderRef sixthProvider, int i) {
        this.index = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    // index selects which object is built from the six providers
    @Override
    public final Object get() {
        int index = this.index;
        ProviderRef sixthProvider = this.sixthProvider;
        ProviderRef fifthProvider = this.fifthProvider;
        ProviderRef fourthProvider = this.fourthProvider;
        ProviderRef thirdProvider = this.thirdProvider;
        ProviderRef secondProvider = this.secondProvider;
        ProviderRef firstProvider = this.firstProvider;
        switch (index) {
            // Example: with index 0, firstProvider through sixthProvider are each called once, and
            // the six results go to CouponViewModel in that order.
            case 0: {
                AppData o = (AppData) firstProvider.get();
                CouponProvider o2 = (CouponProvider) secondProvider.get();
                return new CouponViewModel(o, o2, (AnalyticsReporter) thirdProvider.get(), (CouponRepository) fourthProvider.get(), (DepositCounterUseCase) fifthProvider.get(), (ConvertCurrencyUseCase) sixthProvider.get());
            }
            case 1: {
                Context o = (Context) firstProvider.get();
                SubIdProvider o2 = (SubIdProvider) secondProvider.get();
                LocalSettings o3 = (LocalSettings) thirdProvider.get();
                ExperimentsProviderApi o4 = (ExperimentsProviderApi) fourthProvider.get();
                return new LaunchTracker(o, o2, o3, o4, (DeviceIdSource) fifthProvider.get(), (AnalyticsReporter) sixthProvider.get());
            }
            case 2: {
                Context o = (Context) firstProvider.get();
                WebSessionStore o2 = (WebSessionStore) secondProvider.get();
                WebViewCustomizer o3 = (WebViewCustomizer) thirdProvider.get();
                DepositRequestBase o4 = (DepositRequestBase) fourthProvider.get();
                return new PreloadedWebView(o, o2, o3, o4, (WebClientFactory) fifthProvider.get(), (UrlsProvider) sixthProvider.get());
            }
            case 3: {
                ValidatedInput o = (ValidatedInput) firstProvider.get();
                FormValidator o2 = (FormValidator) secondProvider.get();
                AnalyticsReporter o3 = (AnalyticsReporter) thirdProvider.get();
                ShowAlertDialogUseCase o4 = (ShowAlertDialogUseCase) fourthProvider.get();
                return new InputFormViewModel(o, o2, o3, o4, (ErrorMessageMapper) fifthProvider.get(), (UserRepository) sixthProvider.get());
            }
            case 4: {
                AppData acceptedTime = (AppData) firstProvider.get();
                TimeSelectionsProvider o2 = (TimeSelectionsProvider) secondProvider.get();
                ChartSettings o3 = (ChartSettings) thirdProvider.get();
                CurrentIndicatorProvider indicator = (CurrentIndicatorProvider) fourthProvider.get();
                return new ChartViewModel(acceptedTime, o2, o3, indicator, (QuotesRepository) fifthProvider.get(), (AssetsRepository) sixthProvider.get());
            }
            case 5: {
                CallParams o = (CallParams) firstProvider.get();
                AppData o2 = (AppData) secondProvider.get();
                SubIdProvider o3 = (SubIdProvider) thirdProvider.get();
                AppEvents o4 = (AppEvents) fourthProvider.get();
                return new RegistrationViewModel(o, o2, o3, o4, (UserRepository) fifthProvider.get(), (RegistrationCurrenciesUseCase) sixthProvider.get());
            }
            // Reached for every index outside 0 to 5, negative ones included, so an index such as
            // 6 or -1 builds a ChatConnectionState rather than throwing.
            default: {
                StateContext status = (StateContext) firstProvider.get();
                JivoWebSocketService o2 = (JivoWebSocketService) secondProvider.get();
                ChatStorage o3 = (ChatStorage) thirdProvider.get();
                IdentityProvider o4 = (IdentityProvider) fourthProvider.get();
                AgentRepository o5 = (AgentRepository) fifthProvider.get();
                // Here every dependency is fetched into a local before construction. The fetch
                // order, first to sixth, matches the other cases.
                ReconnectPolicy o6 = (ReconnectPolicy) sixthProvider.get();
                return new ChatConnectionState(status, o2, o3, o4, o5, o6);
            }
        }
    }
}
