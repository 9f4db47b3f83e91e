package unnamed

/** The outcome of an indicator's computation (TA-Lib's return codes). */
enum class CalculationResult {
    Success,
    BadParam,
    OutOfRangeEndIndex
}
