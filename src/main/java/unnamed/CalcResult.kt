package unnamed

/** The outcome of a live band calculation. */
enum class CalcResult {
    Success,
    OutOfRangeEndIndex
}
