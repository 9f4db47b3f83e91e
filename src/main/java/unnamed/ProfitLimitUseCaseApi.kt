package unnamed

/** The robot's profit limit of the demo and the real account, and whether it is on. */
interface ProfitLimitUseCaseApi {
    interface IsEnabledKeyApi : PreferenceKey<Boolean>
    interface RealValueKeyApi : PreferenceKey<Long>
    interface DemoValueKeyApi : PreferenceKey<Long>

    suspend fun writeIsEnabled(value: () -> Boolean)

    fun isEnabled(): FaqItemsFlow

    fun getDemoValueFlow(): hcY9Q6iTOB<Long>

    fun getRealValueFlow(): hcY9Q6iTOB<Long>

    suspend fun writeDemoValue(value: ReturnLongLambda)

    suspend fun writeRealValue(value: ReturnLongLambdaAlt)
}

/** Another name the stop checkers and screens use for [ProfitLimitUseCaseApi]. */
typealias ProfitLimitUseCase = ProfitLimitUseCaseApi
