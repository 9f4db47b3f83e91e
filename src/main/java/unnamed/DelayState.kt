package unnamed

import android.os.Handler

/** A delayed [runnable] on [handler] and the time counted since the last trigger. */
class DelayState(val handler: Handler, val runnable: Runnable) {
    var elapsed: Long = 0
}
