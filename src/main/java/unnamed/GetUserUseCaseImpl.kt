package unnamed

import com.api.core.backend.repositories.user.models.common.CommonUser
import com.welmefen.core.backend.modelsResponse.UserHtmlResponse

/**
 * Reloads the signed-in user from the platform's settings page (its "window.settings", read by
 * [UserHtmlResponse]) into [appData]; the balance ids, which the page lacks, stay as held.
 */
class GetUserUseCaseImpl(
    private val appData: AppData,
    private val platformHttpService: PlatformHttpService,
    private val urlProvider: UrlProvider,
) : GetUserUseCase {
    override suspend fun execute() {
        val user = UserHtmlResponse(platformHttpService.accountPage(urlProvider.settingsUrl)).toDomainModel() as CommonUser
        val held = appData.currentUser.value
        appData.currentUser.value = held?.let { user.copy(realBalanceId = it.realBalanceId, demoBalanceId = it.demoBalanceId) } ?: user
    }
}
