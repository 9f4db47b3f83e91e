package unnamed

/** Starts and stops the websocket: the states go to Scarlet's registry. */
class LifecycleRegistry {
    val registry = com.tinder.scarlet.lifecycle.LifecycleRegistry(0L)

    val processor: LifecycleRegistry get() = this

    fun onNext(state: ConnectionLifecycle.State) = registry.onNext(state.state)
}
