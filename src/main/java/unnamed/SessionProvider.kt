package unnamed

/** Provides the session, a new one for [builder]'s bindings. */
class SessionProvider(
    private val configurer: StateObserverConfigurer,
    private val builder: TradingFlows.Actions.Scope,
) : () -> Any? {
    override fun invoke(): Any? = OrderSessions.Session()
}
