package unnamed

/**
 * Forwards a clicked [Indicator] to the bound target's `onShowDetailsClick`.
 */
class ShowDetailsClickHandler(private val actionTarget: ActionTarget) : (Indicator) -> Unit {

    /**
     * Throws ClassCastException if the target does not implement IndicatorClickListener.
     */
    override fun invoke(indicator: Indicator) {
        (actionTarget as IndicatorClickListener).onShowDetailsClick(indicator)
    }
}
