package unnamed

/** A chat repository's update for one message, as MessageStateUpdater fills it: the state call and the transform. */
class StatefulRepository {
    class UpdateScope {
        var stateCall: MessageCall? = null
        var transform: MessageTransform? = null
    }
}
