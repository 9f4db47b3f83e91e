/*
 * Builds a RegisterUseCases bundle on demand. get() asks each of the twelve component providers
 * for an instance and passes the results positionally to the RegisterUseCases constructor. Nothing
 * is cached here, so every call to get() calls get() again on every provider. Whether the results
 * are new or shared instances depends on those providers.
 */
package unnamed

/**
 * The provider parameters are listed in the same order as the arguments in get(). Keep the two
 * lists aligned when adding or moving a use case, because two providers of the same type could be
 * swapped without any compile error.
 */
class RegisterUseCasesProvider(private val module: FlowKt,
                               private val registerRequestUseCaseProvider: ComponentProvider<RegisterRequestUseCase>,
                               private val clearDataUseCaseProvider: ComponentProvider<ClearDataUseCase>,
                               private val saveDataUseCaseProvider: ComponentProvider<SaveDataUseCase>,
                               private val authenticateUseCaseProvider: ComponentProvider<AuthenticateUseCase>,
                               private val getPlatformUserUseCaseProvider: ComponentProvider<PlatformUserUpdateWorker>,
                               private val addUserUseCaseProvider: ComponentProvider<UserRepositoryImpl>,
                               private val getOurUserUseCaseProvider: ComponentProvider<GetOurUserUseCase>,
                               private val setConversionUseCaseProvider: ComponentProvider<SetConversionUseCase>,
                               private val analyticsUseCaseProvider: ComponentProvider<AnalyticsUseCase>,
                               private val successRegisterUseCaseProvider: ComponentProvider<EventsFlowsViewModel>,
                               private val skipTutorialUseCaseProvider: ComponentProvider<SkipTutorialUseCase>,
                               private val registerAndLoginParamsUseCaseProvider: ComponentProvider<CallParams>) : Provider2<RegisterUseCases> {
    override fun get(): RegisterUseCases {
        // The providers are resolved left to right, once each per call. If any provider throws, no
        // bundle is built.
        return RegisterUseCases(this.registerRequestUseCaseProvider.get(), this.clearDataUseCaseProvider.get(), this.saveDataUseCaseProvider.get(), this.authenticateUseCaseProvider.get(), this.getPlatformUserUseCaseProvider.get(), this.addUserUseCaseProvider.get(), this.getOurUserUseCaseProvider.get(), this.setConversionUseCaseProvider.get(), this.analyticsUseCaseProvider.get(), this.successRegisterUseCaseProvider.get(), this.skipTutorialUseCaseProvider.get(), this.registerAndLoginParamsUseCaseProvider.get())
    }
}
