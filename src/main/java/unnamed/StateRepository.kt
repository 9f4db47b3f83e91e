package unnamed

/** A chat repository's state update, as StateUpdateAction fills it: the transform and the initial state's write. */
class StateRepository {
    class UpdateScope {
        var transform: StateTransform? = null
        var initialState: StateWrite? = null
    }
}
