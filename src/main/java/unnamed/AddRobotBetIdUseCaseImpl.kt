package unnamed

import kotlinx.coroutines.flow.first

/** A robot bet joins the unsent ids of the chosen account mode until it is reported. */
class AddRobotBetIdUseCaseImpl(
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    private val unsentBetIdsUseCase: UnsentBetIdsUseCase,
) : AddRobotBetIdUseCase {
    override suspend fun execute(betId: Long) {
        unsentBetIdsUseCase.add(accountModeSelectionUseCase.AccountMode.first(), betId)
    }
}
