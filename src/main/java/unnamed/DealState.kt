package unnamed

/** The state of the robot's deal. */
enum class DealState {
    INITIAL,
}
