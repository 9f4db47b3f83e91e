package unnamed

class CancelJobAction constructor(val scope: TradingFlows.Actions.Scope) :
    (Session.SessionScope, OrderScope.OrderRequest) -> Session.SessionActions {

    override fun invoke(sessionScope: Session.SessionScope, request: OrderScope.OrderRequest): Session.SessionActions {
        // The session job is cancelled before the transition to Cancelled is returned.
        sessionScope.session.job.cancel()
        return scope.transition(sessionScope, Session.Cancelled, null)
    }
}
