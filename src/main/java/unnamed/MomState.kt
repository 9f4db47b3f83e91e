package unnamed

/**
 * One output line. A calculation replaces [values] with its outputs, oldest first, so the last
 * value is the latest; empty until then or when there were too few candles.
 */
class MomState(var values: DoubleArray = DoubleArray(0)) : IndicatorCalculator.State {
    constructor(size: Int) : this(DoubleArray(size))

    override val size: Int
        get() = values.size
}
