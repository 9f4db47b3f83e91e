package unnamed

import com.api.core.backend.domain.models.responseModels.CommonMakeDeposit

/** Reports a deposit the user made. */
interface SubscribeForDepositUseCase {
    suspend fun action(deposit: CommonMakeDeposit)
}
