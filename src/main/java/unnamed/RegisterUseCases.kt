package unnamed

/** The use cases a registration goes through, as the graph hands them on together. */
class RegisterUseCases(
    val registerRequestUseCase: RegisterRequestUseCase,
    val clearDataUseCase: ClearDataUseCase,
    val saveDataUseCase: SaveDataUseCase,
    val authenticateUseCase: AuthenticateUseCase,
    val getPlatformUserUseCase: PlatformUserUpdateWorker,
    val addUserUseCase: UserRepositoryImpl,
    val getOurUserUseCase: GetOurUserUseCase,
    val setConversionUseCase: SetConversionUseCase,
    val analyticsUseCase: AnalyticsUseCase,
    val successRegisterUseCase: EventsFlowsViewModel,
    val skipTutorialUseCase: SkipTutorialUseCase,
    val registerAndLoginParamsUseCase: CallParams
)
