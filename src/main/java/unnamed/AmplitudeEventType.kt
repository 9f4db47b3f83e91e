package unnamed

/** The launch's and the robot's start and stop analytics events. */
enum class AmplitudeEventType {
    FINISHED_LOADING,
    START_DEMO,
    START_REAL,
    STOP_DEMO,
    STOP_REAL,
    START_TOTAL,
    FAQ_TRANSITION,
    ACCOUNT,
}
