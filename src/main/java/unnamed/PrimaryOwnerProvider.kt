package unnamed

/** Provides the scope owner under its primary key for [builder]'s bindings. */
class PrimaryOwnerProvider(
    private val configurer: StateObserverConfigurer,
    private val builder: TradingFlows.Actions.Scope,
) : () -> Any? {
    override fun invoke(): Any? = configurer.observer.outer
}
