/*
 * Ignores both arguments and passes the owner's holder's outer object to SessionHelper.refresh on
 * each invocation.
 */
package unnamed

class OrderSessionsHandler(private val owner: SessionOwner) : Function2<OrderSessionsScope, OrderSessions, Unit> {
    override fun invoke(scope: OrderSessionsScope, sessions: OrderSessions) {
        SessionHelper.refresh(this.owner.holder.outer)
    }
}
