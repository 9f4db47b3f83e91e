package unnamed

/** What the robot options do with their chosen duration. */
enum class BufferAction {
    CLEAR,
}
