/*
 * A Calculator with type id 0 that throws EmptyStrategyException from every operation it
 * overrides, as its listener does on a strategy change. The companion offers one shared instance,
 * so callers can hold a placeholder strategy instead of null.
 */
package unnamed

class EmptyStrategy : Calculator(
    strategyTypeId = 0,
    listener = EmptyListener()
) {

    /**
     * No result is ever produced. Any compute, estimate, apply or configuration call on this
     * strategy fails at once with the same message.
     */
    override fun compute(params: StrategyParams): StrategyResult {
        throw EmptyStrategyException("Empty strategy!")
    }

    override fun setTimeout(timeout: Int) {
        throw EmptyStrategyException("Empty strategy!")
    }

    override fun setRetryCount(retryCount: Int) {
        throw EmptyStrategyException("Empty strategy!")
    }

    override fun calculate(params: EstimateParams): StrategyResult {
        throw EmptyStrategyException("Empty strategy!")
    }

    override fun estimate(params: EstimateParams): StrategyResult {
        throw EmptyStrategyException("Empty strategy!")
    }

    override fun getEmptyResult(): StrategyResult {
        throw EmptyStrategyException("Empty strategy!")
    }

    override fun apply(params: StrategyParams): StrategyResult {
        throw EmptyStrategyException("Empty strategy!")
    }

    companion object {

        /**
         * JvmField exposes this as a static field to Java callers. It is created once, when the
         * companion is initialized.
         */
        @JvmField
        val instance: EmptyStrategy = EmptyStrategy()
    }

    /**
     * Handed to the superclass constructor, so even a strategy-change notification routed through
     * this listener throws.
     */
    class EmptyListener : CalculatorListener {

        override fun onStrategyChanged(newCalculator: Calculator) {
            throw EmptyStrategyException("Empty strategy!")
        }
    }
}
