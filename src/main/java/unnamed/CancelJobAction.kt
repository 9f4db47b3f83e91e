/*
 * Acts as a function taking a session scope and an order request: it cancels that session's job
 * and then returns the session actions produced by scope.transition to Cancelled.
 */
package unnamed

class CancelJobAction constructor(val scope: TradingFlows.Actions.Scope) :
    (OrderSessions.Session.SessionScope, OrderSessions.OrderScope.OrderRequest) -> OrderSessions.Session.SessionActions {

    override fun invoke(sessionScope: OrderSessions.Session.SessionScope, request: OrderSessions.OrderScope.OrderRequest): OrderSessions.Session.SessionActions {
        sessionScope.session.job.cancel()
        return scope.transition(sessionScope, OrderSessions.Session.Cancelled, null)
    }
}
