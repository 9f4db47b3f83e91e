package unnamed

/**
 * MACD buffers: the MACD line, its signal line and the histogram (MACD minus signal), each holding
 * the latest [size] values at its end.
 */
class TripleDoubleArray(
    val firstLine: DoubleArray,
    val secondLine: DoubleArray,
    val signal: DoubleArray,
) : BetAction.Buffers {
    var size: Int = 0
}
