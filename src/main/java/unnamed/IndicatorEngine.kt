package unnamed

/**
 * Holds [State], the output buffers of the ROC calculation.
 */
class IndicatorEngine {
    interface State : BetAction.Buffers
}
