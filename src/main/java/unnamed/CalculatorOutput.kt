package unnamed

/**
 * The name SAR's params give their output buffers.
 */
typealias CalculatorOutput = BetAction.Buffers
