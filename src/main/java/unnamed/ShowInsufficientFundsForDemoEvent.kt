/*
 * Carries a new demo balance and a button callback that defaults to DefaultCallback.
 */
package unnamed

data class ShowInsufficientFundsForDemoEvent(
    val newDemoBalance: List<Any>,
    val activeBtnCallback: () -> Unit = DefaultCallback,
) : BaseEvent()
