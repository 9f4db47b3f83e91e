package unnamed;

/**
 * The deposit check worker's inputs as AppComponent's parent graph provides them, in the order
 * DepositMadeWorkerFactoryImpl takes them (app data, the deposit check, the deposit subscription,
 * the user reload).
 */
public final class DepositMadeWorkerDelegate {
    public final Provider<AppData> appData;
    public final Provider<CheckDepositMadeUseCase> depositSource;
    public final Provider<SubscribeForDepositUseCase> depositNotifier;
    public final Provider<GetUserUseCase> userReload;

    public DepositMadeWorkerDelegate(Provider<AppData> appData, Provider<CheckDepositMadeUseCase> depositSource,
            Provider<SubscribeForDepositUseCase> depositNotifier, Provider<GetUserUseCase> userReload) {
        this.appData = appData;
        this.depositSource = depositSource;
        this.depositNotifier = depositNotifier;
        this.userReload = userReload;
    }
}
