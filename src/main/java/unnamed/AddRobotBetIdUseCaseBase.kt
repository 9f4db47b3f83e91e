/*
 * Reads the current user and the selected account mode, loads that mode's unsent bet IDs and
 * passes them with the given betId through ListUtils.filterIds. It then fetches each resulting
 * ID's bet result from the trading repository and reports it to the unsent-IDs use case through
 * the success or error callback for that mode. The mode is read once and reused for every branch,
 * so one call stays on either demo or real data.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.first

internal class AddRobotBetIdUseCaseBase(
    private val appDataRepository: AppData,
    private val accountModeSelectionPreferenceUseCase: AccountModeSelectionUseCase,
    private val unsentBetIdsPreferenceUseCase: UnsentBetIdsUseCase,
    private val tradingRepository: TradingRepository
) : AddRobotBetIdUseCase {

    override suspend fun execute(betId: Long) {
        // The cast throws ClassCastException if the emitted user is not a CommonUser.
        val user = appDataRepository.currentUserFlow.first() as CommonUser
        val accountModeType = accountModeSelectionPreferenceUseCase.onInit().value

        val betIds = when (accountModeType) {
            AccountMode.DEMO -> unsentBetIdsPreferenceUseCase.getDemoUnsentBetIds().first()
            AccountMode.REAL -> unsentBetIdsPreferenceUseCase.getRealUnsentBetIds().first()
        }
        val accountId = when (accountModeType) {
            AccountMode.DEMO -> user.demoBalanceId
            AccountMode.REAL -> user.realBalanceId
        }

        val robotBetIds = ListUtils.filterIds(betIds, betId)

        // The lookups run one after another, each suspending before the next starts.
        robotBetIds.forEach{ robotBetId ->
            when (tradingRepository.getBetResult(robotBetId, accountId)) {
                is ResultOk<*> -> {
                    when (accountModeType) {
                        AccountMode.DEMO -> unsentBetIdsPreferenceUseCase.onDemoSuccess { robotBetId }
                        AccountMode.REAL -> unsentBetIdsPreferenceUseCase.onRealSuccess { robotBetId }
                    }
                }

                is ResultError -> {
                    when (accountModeType) {
                        AccountMode.DEMO -> unsentBetIdsPreferenceUseCase.onDemoError { robotBetId }
                        AccountMode.REAL -> unsentBetIdsPreferenceUseCase.onRealError { robotBetId }
                    }
                }
            }
        }
    }

}
