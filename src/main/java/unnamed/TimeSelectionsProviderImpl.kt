/*
 * Builds the three duration choices shown for a bet, and switches the stored duration when the
 * choice is enabled or disabled. loadSelections reads the current duration once from the use
 * case's flow and marks the matching option checked, while two private flags set by setEnabled
 * drive the progress indicators; reset clears both. setEnabled reads the duration before and after
 * its update and tells lockHandler whether it changed.
 */
package unnamed

import kotlinx.coroutines.flow.first

class TimeSelectionsProviderImpl(
    private val betDurationUseCase: BetDurationUseCaseImpl,
) : TimeSelectionsProvider() {

    /**
     * Set when disabling; shows progress on the one- and five-minute options until reset.
     */
    private var lockPending = false
    private var lockActive = false

    override suspend fun loadSelections(): List<BetOutcome> {
        val duration = betDurationUseCase.durationSelections().first()
        return listOf(
            BetOutcome(
                text = oneMinute,
                isChecked = duration == oneMinute,
                isActive = true,
                isProgress = lockPending,
                textSize = 16,
            ),
            BetOutcome(
                text = fiveMinutes,
                isChecked = duration == fiveMinutes,
                isActive = false,
                isProgress = lockPending,
                textSize = 20,
            ),
            BetOutcome(
                text = tenMinutes,
                isChecked = duration == tenMinutes,
                isActive = false,
                isProgress = lockActive,
                textSize = 20,
            ),
        )
    }

    override fun reset() {
        lockPending = false
        lockActive = false
    }

    override suspend fun setEnabled(enabled: Boolean) {
        val duration = betDurationUseCase.durationSelections().first()
        if (enabled) {
            lockActive = true
            val selections = betDurationUseCase.durationSelections().first()
            // Enabling replaces only durations above five minutes with one minute, so a stored
            // value of up to five minutes is kept.
            if (selections > fiveMinutes) {
                // The stored duration is replaced through the use case implementation
                val useCase = betDurationUseCase as BetDurationUseCaseImpl
                useCase.update(useCase.durationState, DurationUpdateBlock({ oneMinute }, null))
            }
        } else {
            lockPending = true
            val useCase = betDurationUseCase as BetDurationUseCaseImpl
            useCase.update(useCase.durationState, DurationUpdateBlock({ tenMinutes }, null))
        }

        val selections = betDurationUseCase.durationSelections().first()
        // Passes true only when the update changed the duration; for example, disabling while one
        // minute is stored moves it to ten minutes.
        lockHandler.setEnabled(duration != selections)
    }
}
