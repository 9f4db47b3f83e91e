package unnamed

/** The robot's state. */
enum class RobotStatus {
    INITIAL,
}
