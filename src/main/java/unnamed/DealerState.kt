package unnamed

import kotlin.time.Duration

/** The current bet's duration and whether it is a Binary expiry. */
data class DealerState(val serverTime: Duration, val isBinary: Boolean)
