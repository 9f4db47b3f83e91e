package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** A bet's time: [date], the duration shown on the robot's options. */
data class BetTimer(val date: Long = 0L) {
    /** The duration as the options' time field shows it (5m). */
    override fun toString(): String = date.seconds.toString()

    companion object {
        /** The seconds a bet of [durationSeconds] adds to its start time. */
        fun computeOffset(durationSeconds: Long): Long = durationSeconds

        fun sameDuration(first: Duration, second: Duration): Boolean = first == second
    }
}
