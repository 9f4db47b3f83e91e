/*
 * Only if an SDK component exists, empties saved state, then rechecks push registration.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.clearStorage() {
    ChatSessionManager.jivoSdkComponent?.let {
        ChatSessionManager.storage.savedState = ""
        ChatSessionManager.chatModule().pushRegistrar.checkPushRegistration()
    }
}
