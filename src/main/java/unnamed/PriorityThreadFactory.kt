package unnamed

import android.os.StrictMode

/** Makes threads that run at [threadPriority], under [threadPolicy] when it has one. */
class PriorityThreadFactory(val threadPriority: Int, val threadPolicy: StrictMode.ThreadPolicy?)
