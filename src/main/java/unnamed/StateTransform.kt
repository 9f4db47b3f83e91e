package unnamed

/** A state update's transform over [store] at [timestamp] for the SDK named [sdkName] (StateUpdateAction). */
class StateTransform(val store: StateStore<*>, val timestamp: Long, val sdkName: String)
