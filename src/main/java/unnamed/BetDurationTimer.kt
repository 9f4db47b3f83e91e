package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Ticks at once and then on every whole minute of the clock, when assets open and close and so
 * the bet durations' availability may change.
 */
class BetDurationTimer : BetDurationUseCase {
    override fun timerFlow(): Flow<Unit> = flow {
        while (true) {
            emit(Unit)
            delay(MINUTE - System.currentTimeMillis() % MINUTE)
        }
    }

    private companion object {
        const val MINUTE = 60_000L
    }
}
