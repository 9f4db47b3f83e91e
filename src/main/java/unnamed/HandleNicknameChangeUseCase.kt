/*
 * Saves a signed-in user's new nickname and reports the outcome as a ProfileEvent that screens
 * collect from events. The input is checked before the held user; only after the repository
 * accepts the change are the short and full user in appData updated and Update emitted.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonChangeUserDataRequest
import com.qexpress.tool.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Saves the signed-in user's nickname on the app's API (the user's record there): an empty one is
 * refused, a saved one replaces the nickname the app keeps.
 */
class HandleNicknameChangeUseCase(
    private val appData: AppData,
    private val userRepository: UserRepository,
) : NicknameChangeUseCase {

    /**
     * Emit suspends only once 16 events are waiting on a slow collector; with no collector,
     * emitted events are dropped.
     */
    private val events = MutableSharedFlow<ProfileEvent>(extraBufferCapacity = 16)

    override fun events() = events.asSharedFlow()

    override suspend fun invoke(nickname: String) {
        val user = appData.currentUser.value
        // isBlank also refuses whitespace-only text, and this check runs before the user check.
        if (nickname.isBlank()) {
            events.emit(ProfileEvent.Show(R.string.nickname_empty_error))
            return
        }
        if (user == null) {
            events.emit(ProfileEvent.Show(R.string.nickname_save_error))
            return
        }
        val result = userRepository.changeUserData(CommonChangeUserDataRequest(user.id, nickname, user.email))
        if (result is ResultOk) {
            appData.currentShortUser.value = appData.currentShortUser.value?.copy(nickname = nickname)
            appData.currentUser.value = user.copy(nickname = nickname)
            events.emit(ProfileEvent.Update(nickname))
        } else {
            events.emit(ProfileEvent.Show(R.string.nickname_save_error))
        }
    }
}
