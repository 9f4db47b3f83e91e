package unnamed

import kotlinx.coroutines.flow.Flow

/** Changes the user's nickname; the outcome of each change comes as an event. */
interface NicknameChangeUseCase {
    suspend operator fun invoke(nickname: String)

    fun events(): Flow<ProfileEvent>
}
