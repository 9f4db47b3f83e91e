/*
 * A function object that, when invoked with a scope, registers there a CollectBlockHandler built
 * around itself.
 */
package unnamed

class CollectBlockLambda(
    val delegate: ActionsHost.Delegate
) : Function1<TradingFlows.Actions.Scope, Unit> {
    override fun invoke(bindingData: TradingFlows.Actions.Scope) {
        bindingData.register(
            CollectBlockHandler(this)
        )
    }
}
