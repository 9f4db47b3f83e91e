package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** The chosen bet duration as the time selections read and replace it: the stored one, one minute until one is chosen. */
class BetDurationUseCaseImpl(private val preference: BetDurationPreference) {
    val durationState: BetDurationPreference get() = preference

    fun durationSelections(): Flow<Duration> = preference.getPreferences().map { it?.seconds ?: TimeSelectionsProvider.ONE_MINUTE }

    suspend fun update(state: BetDurationPreference, block: DurationUpdateBlock) {
        state.savePersistent { block.value().inWholeSeconds }
        block.completion?.invoke()
    }
}
