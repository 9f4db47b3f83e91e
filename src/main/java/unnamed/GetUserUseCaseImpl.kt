package unnamed

import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonToken
import kotlinx.coroutines.flow.first

/**
 * Reloads the signed-in user through the repository (the platform's page, read by
 * UserHtmlResponse) into [appData]; the balance ids, which the page lacks, stay as held.
 */
class GetUserUseCaseImpl(
    private val appData: AppData,
    private val userRepository: UserRepository,
    private val sessionTokenStore: SessionTokenStore,
) : GetUserUseCase {
    override suspend fun execute() {
        val user = userRepository.getUser(CommonToken(sessionTokenStore.sessionFlow().first()))
        if (user !is ResultOk) return
        val held = appData.currentUser.value
        appData.currentUser.value = held?.let { user.value.copy(realBalanceId = it.realBalanceId, demoBalanceId = it.demoBalanceId) } ?: user.value
    }
}
