package unnamed

import kotlinx.coroutines.CompletableDeferred

/** The messages a DataStore's actor handles. */
class StoreActions {
    sealed class Action {
        /** A data update; [completion] completes when the update is done or fails. */
        class UpdateAction(val completion: CompletableDeferred<*>) : Action()
    }
}
