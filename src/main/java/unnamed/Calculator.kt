package unnamed

/** A money-management calculator of one strategy type that reports changes to its listener. */
abstract class Calculator(
    val strategyTypeId: Int,
    val listener: CalculatorListener,
) : BalanceUpdater {
    abstract fun compute(params: StrategyParams): StrategyResult

    abstract fun setTimeout(timeout: Int)

    abstract fun setRetryCount(retryCount: Int)

    abstract fun calculate(params: EstimateParams): StrategyResult

    abstract fun estimate(params: EstimateParams): StrategyResult

    abstract fun getEmptyResult(): StrategyResult

    abstract fun apply(params: StrategyParams): StrategyResult
}
