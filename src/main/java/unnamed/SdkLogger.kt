package unnamed

import android.util.Log

/** The chat SDK's log. */
object SdkLogger {
    fun logError(message: String) {
        Log.e("JivoSdk", message)
    }
}
