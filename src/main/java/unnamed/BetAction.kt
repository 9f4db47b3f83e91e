package unnamed

/**
 * Holds [Buffers], the type of the output buffers an indicator's params make for one calculation.
 */
class BetAction {
    interface Buffers
}
