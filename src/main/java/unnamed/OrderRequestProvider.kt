package unnamed

/** Provides a new order request for [builder]'s bindings. */
class OrderRequestProvider(
    private val configurer: StateObserverConfigurer,
    private val builder: TradingFlows.Actions.Scope,
) : () -> Any? {
    override fun invoke(): Any? = OrderSessions.OrderScope.OrderRequest()
}
