/*
 * Writes an error message and its throwable to Android's log, tagged AppLogger.
 */
package unnamed

import android.util.Log

object AppLogger {
    fun error(message: String, error: Throwable) {
        Log.e("AppLogger", message, error)
    }
}
