package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

abstract class TimeSelectionsProvider {
    /**
     * Without replay or buffer, emissions reach only current collectors, and emit waits until each
     * has received.
     */
    val selections = MutableSharedFlow<Unit>()

    /** Whether the last lock changed the chosen duration. */
    val lockHandler = LockHandler()

    abstract suspend fun setEnabled(enabled: Boolean)

    /**
     * Throws NoSuchElementException when loadSelections returns an empty list.
     */
    suspend fun getCurrentBetDurationSelection(): BetOutcome {
        val selections = loadSelections()
        // Falls back to the first entry when none is marked as selected
        return selections.firstOrNull { it.selected } ?: selections.first()
    }

    abstract suspend fun loadSelections(): List<BetOutcome>

    abstract fun reset()

    companion object {
        const val DEFAULT_INDEX = 0
        val ONE_MINUTE = 1.toDuration(DurationUnit.MINUTES)
        val FIVE_MINUTES = 5.toDuration(DurationUnit.MINUTES)
        val FIFTEEN_MINUTES = 15.toDuration(DurationUnit.MINUTES)

        // The durations under the names TimeSelectionsProviderImpl gives them
        val oneMinute = ONE_MINUTE
        val fiveMinutes = FIVE_MINUTES
        val tenMinutes = 10.toDuration(DurationUnit.MINUTES)
    }
}
