/*
 * Concrete subclass that passes its context, email, platform-id, local-user and app-data
 * dependencies unchanged to PlatformUserUpdateBase, adding no behaviour of its own.
 */
package unnamed

import android.content.Context

class PlatformUserUpdateWorker(
    applicationContext: Context,
    emailUseCase: EmailUseCase,
    platformIdUseCase: PlatformIdUseCase,
    userRepository: LocalUserUseCase,
    appData: AppData
) : PlatformUserUpdateBase(
    applicationContext = applicationContext,
    emailUseCase = emailUseCase,
    platformIdUseCase = platformIdUseCase,
    userRepository = userRepository,
    appData = appData
)
