package unnamed

/**
 * Holds [CalculatorOutput], the output buffers of the Stochastic calculation.
 */
class TimeSelectionsState {
    interface CalculatorOutput : BetAction.Buffers
}
