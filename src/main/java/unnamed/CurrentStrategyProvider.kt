/*
 * Builds the balance updater for a bet request from the user's current selections.
 * getStrategyCalculator reads the first emitted allocation mode and account mode, plus the start
 * and default amounts. It passes them to createStrategyCalculator, which picks a calculator for
 * the mode and links it with a fresh BalanceUpdaterImpl. The payout percent comes from
 * getPercentsValue, which uses the asset's Binary profit for 5-minute durations and Turbo profit
 * otherwise.
 */
package unnamed

import com.api.core.backend.repositories.assets.models.AssetTime
import kotlinx.coroutines.flow.first

class CurrentStrategyProvider(
    private val currentStartAmountProvider: CurrentStartAmountProvider,
    private val timeSelectionsProvider: TimeSelectionsProvider,
    val strategySelectionUseCase: StrategySelectionUseCase,
) {

    /**
     * Throws IllegalStateException when the selected time availability has no profit, instead of
     * returning a default.
     */
    suspend fun getPercentsValue(request: BetRequestSource): Int {
        val currentDurationState = timeSelectionsProvider.getCurrentBetDurationSelection()
        return if (currentDurationState.is5min) {
            request.asset.timeAvailabilityFor(AssetTime.Binary).profit
        } else {
            request.asset.timeAvailabilityFor(AssetTime.Turbo).profit
        } ?: error("Percent value for asset should be set")
    }

    suspend fun createStrategyCalculator(
        strategy: AllocationMode,
        startAmount: Int,
        defaultAmountValue: Int,
        request: BetRequestSource
    ): BalanceUpdater {
        // This runs for every mode, so a missing percent throws even for FIXED and WITHOUT,
        // which never use it.
        val percent: Double = NumberConverter.toDouble(getPercentsValue(request))
        // A new updater is made on every call and handed to the chosen calculator. It receives its
        // strategyCalculator only after the when, so it has none while the constructors below run.
        val currentBalanceProvider = BalanceUpdaterImpl()
        val calculator: StrategyCalculator = when (strategy) {
            AllocationMode.FIXED -> FixedAmountStrategyCalculator(
                startAmount, currentBalanceProvider
            )

            AllocationMode.CONSERVATIVE -> ProportionalStrategyCalculator(
                startAmount, defaultAmountValue, percent, currentBalanceProvider
            )

            AllocationMode.OPTIMAL -> GeometricStrategyCalculator(
                startAmount, defaultAmountValue, percent, currentBalanceProvider
            )

            AllocationMode.AGGRESSIVE -> OffsetStrategyCalculator(
                startAmount, defaultAmountValue, percent, currentBalanceProvider
            )

            // WITHOUT uses the same fixed-amount calculator as FIXED.
            AllocationMode.WITHOUT -> FixedAmountStrategyCalculator(
                startAmount, currentBalanceProvider
            )
        }
        currentBalanceProvider.strategyCalculator = calculator
        return currentBalanceProvider
    }

    suspend fun getStrategyCalculator(request: BetRequestSource): BalanceUpdater {
        // first() suspends until each flow emits and keeps only that value, so later changes to
        // the selections do not affect the returned updater.
        val strategy = strategySelectionUseCase.strategyFlow().first()
        val startAmount = currentStartAmountProvider.getStartAmount(
            currentStartAmountProvider.accountModeSelectionUseCase.AccountMode.first()
        ).toInt()
        val defaultAmount = currentStartAmountProvider.getDefaultAmountValue().toInt()
        return createStrategyCalculator(strategy, startAmount, defaultAmount, request)
    }
}
