package unnamed

import android.webkit.CookieManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/** Removes the web views' cookies (the platform's site session) and returns once they are gone. */
class ClearCookiesBlock(private val cookieManager: CookieManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCancellableCoroutine { continuation ->
            cookieManager.removeAllCookies { continuation.resume(Unit) }
        }
        cookieManager.flush()
    }
}
