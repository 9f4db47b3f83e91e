package unnamed

/**
 * An indicator's parameters. The params classes name their main period, the span they read and
 * the factory of their new, unshared output buffers each in their own words; this declares every
 * such name, so each class overrides its own and keeps these defaults for the rest. [BaseIndicator]
 * reads each params class through its own members and fields.
 */
interface IndicatorDetails {
    fun getMinTimePeriod(): Int = 0
    fun getMaxTimePeriod(): Int = 0
    fun createIndicator(): BetAction.Buffers = MomState()

    fun getSlowPeriod(): Int = 0
    fun getMaxPeriod(): Int = 0
    fun createOutput(): BetAction.Buffers = MomState()

    fun getSpan(): Int = 0
    fun createBuffers(): BetAction.Buffers = MomState()

    fun periodValue(): Int = 0
    val doublePeriod: Int get() = 0
    fun createState(): BetAction.Buffers = MomState()

    val lookback: Int get() = 0

    fun period(): Int = 0
    fun bufferSize(): Int = 0
    fun createBuffer(): BetAction.Buffers = MomState()

    val periodCount: Int get() = 0
    val periodValue: Int get() = 0

    fun getRank(): Int = 0
    fun getPriority(): Int = 0
    fun createCalculator(): BetAction.Buffers = MomState()

    fun nextPeriod(): Int = 0
    fun getNextPeriod(): Int = 0

    fun createDefaultSettings(): BetAction.Buffers = MomState()

    fun getBasePeriod(): Int = 0
    fun getLookbackPeriod(): Int = 0
    fun createChartConfig(): BetAction.Buffers = MomState()
}
