package unnamed

/**
 * One output line. A calculation replaces [values] with its outputs, oldest first, so the last
 * value is the latest; empty until then or when there were too few candles.
 */
class MomState(var values: DoubleArray = DoubleArray(0)) :
    IndicatorCalculator.State, IndicatorEngine.State, IndicatorChart.Config {
    constructor(size: Int) : this(DoubleArray(size))
}
