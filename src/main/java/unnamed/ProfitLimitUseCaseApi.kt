package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/** The robot's profit limit of the demo and the real account, and whether it is on. */
interface ProfitLimitUseCaseApi {
    interface IsEnabledKeyApi : PreferenceKey<Boolean>
    interface RealValueKeyApi : PreferenceKey<Long>
    interface DemoValueKeyApi : PreferenceKey<Long>

    suspend fun writeIsEnabled(value: () -> Boolean)

    fun isEnabled(): FaqItemsFlow

    fun getDemoValueFlow(): Flow<Long>

    fun getRealValueFlow(): Flow<Long>

    suspend fun writeDemoValue(value: ReturnLongLambda)

    suspend fun writeRealValue(value: ReturnLongLambdaAlt)

    /** The limit changed last and its account (the limits view model's texts). */
    fun getValue(): Flow<Long> = merge(getDemoValueFlow(), getRealValueFlow())

    fun getMode(): Flow<AccountMode> = merge(getDemoValueFlow().map { AccountMode.DEMO }, getRealValueFlow().map { AccountMode.REAL })
}

/** Another name the stop checkers and screens use for [ProfitLimitUseCaseApi]. */
typealias ProfitLimitUseCase = ProfitLimitUseCaseApi
