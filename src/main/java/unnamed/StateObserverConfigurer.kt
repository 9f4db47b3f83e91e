/*
 * Sets up an action scope for one order scope: adds an initializer, then binds providers for the
 * session, two owner keys and the order request, each holding this configurer and the builder.
 */
package unnamed

class StateObserverConfigurer(
    private val scope: OrderSessions.OrderScope
) : (TradingFlows.Actions.Scope) -> Unit {
    /** The holder its observer tracks: the scope's owner. */
    val observer = SessionOwner.Holder(scope.owner)

    override fun invoke(builder: TradingFlows.Actions.Scope) {
        builder.addInitializer(ScopeInitializer(this))

        val sessionProvider = SessionProvider(this, builder)

        builder.bind(TradingFlows.ClassToken(OrderSessions.Session::class.java), sessionProvider)
        // The primary and secondary keys are both derived from the scope's owner.
        builder.bind(
            OwnerKeys.Companion.primaryKey(scope.owner),
            PrimaryOwnerProvider(this, builder)
        )
        builder.bind(
            OwnerKeys.Companion.secondaryKey(scope.owner),
            SecondaryOwnerProvider(this, builder)
        )
        val orderRequestProvider = OrderRequestProvider(this, builder)
        builder.bind(TradingFlows.ClassToken(OrderSessions.OrderScope.OrderRequest::class.java), orderRequestProvider)
    }
}
