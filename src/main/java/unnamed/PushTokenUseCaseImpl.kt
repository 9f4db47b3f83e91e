package unnamed

import com.jivosite.sdk.Jivo

/** Registers the push token with the support chat's SDK, which uploads it to its server. */
class PushTokenUseCaseImpl(private val chatSdk: Jivo) : PushTokenUseCase {
    override suspend fun execute(token: () -> String) {
        chatSdk.updatePushToken(token())
    }
}
