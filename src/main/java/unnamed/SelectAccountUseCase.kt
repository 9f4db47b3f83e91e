package unnamed

import com.api.core.backend.domain.models.responseModels.AccountType
import com.api.core.backend.domain.models.responseModels.CommonAccount

/** Selecting an account chooses its account mode: demo for the demo account, else real. */
class SelectAccountUseCase(private val accountModeSelectionUseCase: AccountModeSelectionUseCase) : SelectAccountUseCaseApi {
    override suspend fun invoke(account: CommonAccount) {
        val mode = if (account.type == AccountType.REAL) AccountMode.REAL else AccountMode.DEMO
        accountModeSelectionUseCase(AccountModeSelection(mode))
    }
}
