/*
 * Signs the user out: it clears the user, profile and cabinet state in AppData, emits false on
 * signedInFlow, then runs ClearCookiesBlock with the CookieManager instance on the IO dispatcher.
 */
package unnamed

import android.webkit.CookieManager
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultOk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class SignOutUseCase(
    val appData: AppData,
) : SignOutHandler {
    /**
     * Being final, this stays the sign-out path even in subclasses of this open class.
     */
    final override suspend fun signOut(): CommonResult<*> {
        appData.user.value = null
        appData.signedInFlow.emit(false)

        appData.profile.value = null
        appData.cabinet.value = null
        appData.isSignedIn.value = false

        // withContext suspends until the block finishes, so the result below is only returned
        // after it.
        withContext(
            context = Dispatchers.IO,
            block = ClearCookiesBlock(cookieManager = CookieManager.getInstance()),
        )

        // Success is reported unconditionally; any exception from the steps above propagates
        // instead of becoming a result.
        return ResultOk(Unit)
    }
}
