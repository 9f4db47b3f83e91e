package unnamed

class StrategyController(
    val callbacks: StrategyCallbacks,
    strategiesProvider: StrategyInstructionsProvider,
    val strategyInstructionSelectionProvider: StrategyInstructionSelectionProvider
) : ViewModel(callbacks) {

    /**
     * The provider's property is read once here; reassigning it later is not reflected.
     */
    val strategies = strategiesProvider.strategies
}
