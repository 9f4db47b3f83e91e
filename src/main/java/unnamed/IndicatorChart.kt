package unnamed

/**
 * Holds [Config], the output buffers of the Ultimate Oscillator calculation.
 */
class IndicatorChart {
    interface Config : BetAction.Buffers
}
