package unnamed

import kotlinx.coroutines.flow.Flow

/** A tick each time the bet durations' availability may have changed. */
interface BetDurationUseCase {
    fun timerFlow(): Flow<Unit>
}
