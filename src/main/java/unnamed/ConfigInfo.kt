package unnamed

import android.util.Log

/**
 * Where a configuration step puts what it reads: its own [values] and the [config] it runs in;
 * a step that fails is reported through [logError].
 */
class ConfigInfo(val config: Any?) {
    val values: MutableMap<String, String> = HashMap()

    fun logError(message: String, e: Throwable) {
        Log.e("ConfigInfo", message, e)
    }
}
