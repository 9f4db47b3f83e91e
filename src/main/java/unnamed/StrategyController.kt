/*
 * View model over the given callbacks that exposes strategy state and instruction selection.
 */
package unnamed

class StrategyController(
    callbacks: StrategyCallbacks,
    strategiesProvider: StrategyInstructionsProvider,
    val strategyInstructionSelectionProvider: StrategyInstructionSelectionProvider
) : BaseCallbacksViewModel(callbacks) {

    /**
     * The provider is called once, at construction.
     */
    val strategies = strategiesProvider.getStrategiesState()
}
