package unnamed

/** A state update's write of [store]'s state at [timestamp] (StateUpdateAction). */
class StateWrite(val store: StateStore<*>, val timestamp: Long)
