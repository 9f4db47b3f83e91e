package unnamed

/**
 * A chat repository keeping a state ([StateStore]): an update sets its transform, side effect
 * and condition on the repository's thread.
 */
abstract class StatefulRepository<STATE>(schedulers: Schedulers, name: String, initialState: STATE) :
    StateStore<STATE>(schedulers, name, initialState) {

    /** Runs [block]'s update on the repository's thread. */
    fun updateStateInRepositoryThread(block: RepositoryUpdate<STATE>.() -> Unit) {
        val update = RepositoryUpdate<STATE>().apply(block)
        dispatchNow {
            update.transform?.let { setTransform(it()) }
            update.effect?.let { sideEffect = it() }
            update.status?.let { condition = it() }
        }
    }

    class RepositoryUpdate<STATE> {
        var effect: (() -> (STATE) -> Unit)? = null
        var transform: (() -> (STATE) -> STATE)? = null
        var status: (() -> (STATE) -> Boolean)? = null

        fun effect(block: () -> (STATE) -> Unit) {
            effect = block
        }

        fun transform(block: () -> (STATE) -> STATE) {
            transform = block
        }

        fun status(block: () -> (STATE) -> Boolean) {
            status = block
        }
    }

    /** A message's update, as MessageStateUpdater fills it: the state call and the transform. */
    class UpdateScope {
        var stateCall: MessageCall? = null
        var transform: MessageTransform? = null
    }
}
