package unnamed

/**
 * The name CCI's params give their output buffers.
 */
typealias Buffers = BetAction.Buffers
