package unnamed

enum class ExperimentGroup {
    CONTROL_GROUP,
}
