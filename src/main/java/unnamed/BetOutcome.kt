package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/** A bet duration to choose; from 5 minutes on it is a Binary expiry, below a Turbo one. */
data class BetOutcome(
    val duration: Duration,
    val selected: Boolean,
    val label: String? = null,
    val available: Boolean = false,
) {
    /** A duration as TimeSelectionsProviderImpl builds it: [text] the duration, [isChecked] chosen, [isActive] available (the progress mark and text size are not kept). */
    constructor(text: Duration, isChecked: Boolean, isActive: Boolean, isProgress: Boolean, textSize: Int) :
        this(text, isChecked, available = isActive)

    val is5min: Boolean get() = duration >= 5.minutes
    val isSuccess: Boolean get() = is5min
    val enabled: Boolean get() = is5min

    /** The duration in seconds. */
    val timestamp: Long get() = duration.inWholeSeconds
}
