/*
 * Forwards indicator clicks to the view model's onShowConfigClick.
 */
package unnamed

class ShowConfigClickHandler(private val viewModel: ActionTarget) :
	(Indicator) -> Unit {
	/**
	 * Throws ClassCastException unless viewModel is a PreferencesViewModel.
	 */
	override fun invoke(indicator: Indicator) = (viewModel as PreferencesViewModel)
		                                                   .onShowConfigClick(indicator)
}
