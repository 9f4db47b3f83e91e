package unnamed

/** The Bollinger bands' output lines, oldest first. */
class BandOutput(
    var upperBand: DoubleArray = DoubleArray(0),
    var lowerBand: DoubleArray = DoubleArray(0),
    var middleBand: DoubleArray = DoubleArray(0)
)
