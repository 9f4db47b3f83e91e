/*
 * A two-argument function object that records the configurer's outer observer with the shared
 * tracker, then delegates to the stored scope with the receiver.
 */
package unnamed

class ShowBetSuspendLambda(
    private val configurer: StateObserverConfigurer,
    private val continuation: TradingFlows.Actions.Scope,
) : LambdaBase(2),
    Function2<ActionDsl.ActionContext, OrderSessions.OrderScope.Entry, Any?> {

    override fun invoke(
        receiver: ActionDsl.ActionContext,
        entry: OrderSessions.OrderScope.Entry,
    ): Any? {
        StateObserverTracker.instance.track(configurer.observer.outer)
        // The entry argument plays no part in the result.
        return TradingFlows.Actions.Scope.invokeOn(continuation, receiver)
    }

}
