package unnamed

/**
 * The editable parameters of the indicators; period is shared by Bollinger Bands, RSI and CCI.
 */
enum class IndicatorParamId {
    firstLine,
    secondLine,
    signal,
    kPeriod,
    dPeriod,
    smoothing,
    period,
    multiplier,
}
