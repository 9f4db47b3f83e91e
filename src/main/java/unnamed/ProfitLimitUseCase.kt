/*
 * Stores a profit-limit enabled flag and separate real and demo limits in the preferences
 * repository, each under its own key object. The constructor builds every flow once, so the
 * getters always return those same instances. Each write call goes to the repository with the
 * matching key. The enabled flow combines the stored flag with the app-level flag from AppData.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ProfitLimitUseCaseBase : ProfitLimitUseCaseApi {

    @JvmField val preferencesRepository: PreferencesRepository
    @JvmField val isEnabledKeyApi: ProfitLimitUseCaseApi.IsEnabledKeyApi
    @JvmField val realValueKeyApi: ProfitLimitUseCaseApi.RealValueKeyApi
    @JvmField val demoValueKeyApi: ProfitLimitUseCaseApi.DemoValueKeyApi
    @JvmField val isEnabledFlow: FaqItemsFlow
    @JvmField val realValueFlow: Flow<Long>
    @JvmField val demoValueFlow: Flow<Long>

    constructor(
        preferencesRepository: PreferencesRepository, 
        isEnabledKeyApi: ProfitLimitUseCaseApi.IsEnabledKeyApi, 
        realValueKeyApi: ProfitLimitUseCaseApi.RealValueKeyApi, 
        demoValueKeyApi: ProfitLimitUseCaseApi.DemoValueKeyApi, 
        appData: AppData
    ) {
        this.preferencesRepository = preferencesRepository
        this.isEnabledKeyApi = isEnabledKeyApi
        this.realValueKeyApi = realValueKeyApi
        this.demoValueKeyApi = demoValueKeyApi

        // If no flag has been stored yet, it is observed as false.
        val isEnabledFromRepo = preferencesRepository.observe(
            writer = isEnabledKeyApi, defaultValue = false
        )
        val appIsEnabled = appData.isEnabled

        // The stored flag only matters while the app-level flag is set; otherwise it counts as enabled
        this.isEnabledFlow = FaqItemsFlow(
            isEnabledFromRepo,
            appIsEnabled,
            { isEnabledValue, isDemo -> !isDemo || isEnabledValue }
        )

        // Unlike the flag, neither limit gets a default value here.
        this.realValueFlow = preferencesRepository.observe(writer = realValueKeyApi)
        this.demoValueFlow = preferencesRepository.observe(writer = demoValueKeyApi)
    }

    /**
     * The supplier is wrapped in a new lambda, so value() runs only when the repository invokes
     * newValue, not when this method is called.
     */
    override suspend fun writeIsEnabled(value: () -> Boolean) =
        preferencesRepository.write(
            writer = isEnabledKeyApi,
            newValue = { value() }
        )

    override fun getDemoValueFlow(): Flow<Long> {
        return demoValueFlow
    }

    override fun isEnabled(): FaqItemsFlow {
        return isEnabledFlow
    }

    /**
     * The demo supplier goes into a DemoValueWriter and is written under the demo key, so it stays
     * separate from the real limit.
     */
    override suspend fun writeDemoValue(value: ReturnLongLambda) =
        preferencesRepository.write(
            writer = demoValueKeyApi,
            newValue = DemoValueWriter(value)
        )

    /**
     * Same path as writeDemoValue, but the supplier goes into a RealValueWriter and is written
     * under the real key.
     */
    override suspend fun writeRealValue(value: ReturnLongLambdaAlt) =
        preferencesRepository.write(
            writer = realValueKeyApi,
            newValue = RealValueWriter(value)
        )

    /**
     * Returns the flow built in the constructor rather than calling observe again.
     */
    override fun getRealValueFlow(): Flow<Long> {
        return realValueFlow
    }

}
