package unnamed

import android.util.Log

/** The chat SDK's log. */
object SdkHolder {
    fun logError(msg: String) {
        Log.e("JivoSdk", msg)
    }
}
