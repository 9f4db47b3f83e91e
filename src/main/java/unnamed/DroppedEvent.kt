package unnamed

/** An event datatransport dropped, and why. */
class DroppedEvent {
    enum class Reason {
        INVALID_PAYLOD,
    }
}
