package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first

/**
 * The robot's bet durations (1, 5 and 15 minutes), the chosen one selected; the first until one is
 * chosen. While the short durations are enforced ([setEnabled] true) a choice above five minutes
 * falls back to one minute.
 */
class DurationSelectionsProvider(private val preference: BetDurationPreference) : TimeSelectionsProvider() {

    override suspend fun loadSelections(): List<BetOutcome> {
        val chosen = preference.getPreferences().first()?.seconds ?: DURATIONS[DEFAULT_INDEX]
        return DURATIONS.map { BetOutcome(it, it == chosen) }
    }

    override suspend fun setEnabled(enabled: Boolean) {
        val chosen = preference.getPreferences().first()?.seconds ?: return
        if (enabled && chosen > FIVE_MINUTES) {
            preference.savePersistent { ONE_MINUTE.inWholeSeconds }
        }
    }

    // The selections keep no state beside the stored choice
    override fun reset() = Unit

    private companion object {
        val DURATIONS = listOf(
            TimeSelectionsProvider.ONE_MINUTE, TimeSelectionsProvider.FIVE_MINUTES, TimeSelectionsProvider.FIFTEEN_MINUTES
        )
    }
}
