package unnamed

import android.content.Context

/** The chat SDK's context: the application's. */
class SdkContext(val appContextHolder: AppContextHolder) {
    val appContext: Context get() = appContextHolder.appContext
}
