/*
 * Logs failures to fetch the FCM registration token through SdkCore, and offers static helpers
 * that join strings with a number or a character.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener

class FcmTokenFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        // The new Throwable carries the original exception as its cause, so that exception remains
        // reachable in the log.
        SdkCore.logException(
            message = "Fetching FCM registration token failed",
            exception = Throwable(e)
        )
    }

    // Shared string-building helpers
    companion object {
        /**
         * For example, ("a", 3, "b") gives a builder holding "a3b".
         */
        @JvmStatic
        fun appendNumber(prefix: String, number: Int, suffix: String): StringBuilder =
            StringBuilder(prefix).append(number).append(suffix)

        @JvmStatic
        fun concatWithChar(first: String, second: String, last: Char): String =
            StringBuilder(first).append(second).append(last).toString()
    }
}
