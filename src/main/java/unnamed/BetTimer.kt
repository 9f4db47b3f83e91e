package unnamed

import kotlin.time.Duration

/** A bet's time: [date], the duration shown on the robot's options. */
data class BetTimer(val date: Long = 0L) {
    companion object {
        /** The seconds a bet of [durationSeconds] adds to its start time. */
        fun computeOffset(durationSeconds: Long): Long = durationSeconds

        fun sameDuration(first: Duration, second: Duration): Boolean = first == second
    }
}
