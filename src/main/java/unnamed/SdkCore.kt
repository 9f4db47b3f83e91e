package unnamed

import android.util.Log

/** The SDKs' shared error log. */
object SdkCore {
    fun logException(message: String, exception: Throwable) {
        Log.e("SdkCore", message, exception)
    }
}
