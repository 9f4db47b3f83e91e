package unnamed

/** Provides the scope owner under its secondary key for [builder]'s bindings. */
class SecondaryOwnerProvider(
    private val configurer: StateObserverConfigurer,
    private val builder: TradingFlows.Actions.Scope,
) : () -> Any? {
    override fun invoke(): Any? = configurer.observer.outer
}
