/*
 * Sets the session manager's storage flag to true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.setFlag() {
    ChatSessionManager.storage.flag = true
}
