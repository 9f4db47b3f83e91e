package unnamed

import android.util.Log

/**
 * Where the HTTP client writes its log.
 */
class Platform {

    /**
     * Logs [message] at [level] (android.util.Log's priorities), with [t]'s stack trace if given.
     */
    fun log(level: Int, message: String, t: Throwable?) {
        Log.println(level, "OkHttp", if (t == null) message else message + "\n" + Log.getStackTraceString(t))
    }

    companion object {
        val instance = Platform()
    }
}
