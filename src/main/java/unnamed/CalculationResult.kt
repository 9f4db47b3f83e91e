package unnamed

/**
 * Outcome of one calculation. Too few candles is still Success, with no output values.
 */
enum class CalculationResult {
    Success,
    BadParam,
    OutOfRangeEndIndex,
}
