package unnamed

/** The order sessions' bindings: [ClassToken] keys a binding by class, [Actions.Scope] holds them. */
class TradingFlows {
    data class ClassToken<T>(val type: Class<T>)

    class Actions {
        /** Initializers, providers by key and registered handlers of one configuration. */
        class Scope {
            val initializers = mutableListOf<ScopeInitializer>()
            val bindings = mutableMapOf<Any, Any>()
            val handlers = mutableListOf<Any>()

            fun addInitializer(initializer: ScopeInitializer) {
                initializers += initializer
            }

            fun bind(key: Any, provider: Any) {
                bindings[key] = provider
            }

            fun register(handler: Any) {
                handlers += handler
            }

            /** Moves [scope]'s session to [state]. */
            fun transition(scope: OrderSessions.Session.SessionScope, state: Any, cause: Throwable?) =
                OrderSessions.Session.SessionActions(scope, state, cause)

            companion object {
                /** Runs [scope]'s initializers for [receiver]; gives the scope. */
                fun invokeOn(scope: Scope, receiver: ActionDsl.ActionContext): Any? {
                    scope.initializers.forEach { it.initialize(receiver) }
                    return scope
                }
            }
        }
    }
}
