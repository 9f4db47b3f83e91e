package unnamed

/**
 * The Ultimate Oscillator's output buffers: one line of values, as [MomState].
 */
typealias UltChartConfig = MomState
