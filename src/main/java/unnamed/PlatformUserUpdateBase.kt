package unnamed

import android.content.Context

/** Updates the platform's user from its email and platform id into the local user and [appData]. */
open class PlatformUserUpdateBase(
    protected val applicationContext: Context,
    protected val emailUseCase: EmailUseCase,
    protected val platformIdUseCase: PlatformIdUseCase,
    protected val userRepository: LocalUserUseCase,
    protected val appData: AppData
) {
    /** Loads the signed-in platform user into [appData]. */
    suspend fun execute() = userRepository.execute()
}
