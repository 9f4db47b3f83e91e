package unnamed

/**
 * An indicator's parameters. [period] is the indicator's main period; [maxPeriod] is the span the
 * indicator reads (the history it asks for and the size of its buffers); [createState] makes new,
 * unshared output buffers for one calculation.
 */
interface IndicatorDetails {
    val period: Int
    val maxPeriod: Int
    fun createState(): IndicatorCalculator.State
}
