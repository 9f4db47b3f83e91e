package unnamed

/**
 * Slow stochastic buffers: %K (the fast %K smoothed over m) and %D (%K averaged over D), each
 * holding the latest [size] values at its end.
 */
class StochasticState(val k: DoubleArray, val d: DoubleArray) : TimeSelectionsState.CalculatorOutput {
    var size: Int = 0
}
