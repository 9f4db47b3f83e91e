/*
 * Function object that runs the scope's session and wraps the receiver's state in a new
 * SessionScope on each call.
 */
package unnamed

class SessionRunner(
    val scope: OrderSessions.Session.Scope
) : (SessionBuilder.Receiver, SessionInput.Part.Value) -> Any? {
    override fun invoke(creator: SessionBuilder.Receiver, input: SessionInput.Part.Value): Any? =
        scope.runSession(creator, OrderSessions.Session.SessionScope(creator.state), null)
}
