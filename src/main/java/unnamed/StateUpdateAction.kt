/*
 * Fills an update scope with a transform and an initial write, both built from one store and
 * timestamp.
 */
package unnamed

class StateUpdateAction(
    val store: StateStore<*>,
    val timestamp: Long,
    val sdkName: String,
) : LambdaBase(1), Function1<StateRepository.UpdateScope, Any?> {
    override fun invoke(scope: StateRepository.UpdateScope) {
        scope.transform = StateTransform(store, timestamp, sdkName)
        scope.initialState = StateWrite(store, timestamp)
    }
}
