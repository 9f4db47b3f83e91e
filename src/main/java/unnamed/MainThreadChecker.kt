package unnamed

import android.os.Looper

/** Tells whether the caller runs on the main thread. */
class MainThreadChecker private constructor() {
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    companion object {
        private val INSTANCE = MainThreadChecker()

        @JvmStatic
        fun instance(): MainThreadChecker = INSTANCE
    }
}
