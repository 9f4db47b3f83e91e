package unnamed

import android.util.Log

/** The chat SDK's log. */
object SdkHolder {
    fun log(msg: String) {
        Log.d("JivoSdk", msg)
    }

    fun logError(msg: String) {
        Log.e("JivoSdk", msg)
    }
}
