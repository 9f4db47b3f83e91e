package unnamed

/**
 * Another name for [SmaOutput]: EMA fills the same fast and slow line buffers.
 */
typealias FastCalculatorOutput = SmaOutput
