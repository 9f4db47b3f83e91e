package unnamed

/** The launch's analytics events. */
enum class AmplitudeEventType {
    FINISHED_LOADING,
}
