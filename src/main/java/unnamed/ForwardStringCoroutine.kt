/*
 * Hands the token to the session manager as its auth token.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.forwardString(token: String) {
    ChatSessionManager.setAuthToken(token)
}
