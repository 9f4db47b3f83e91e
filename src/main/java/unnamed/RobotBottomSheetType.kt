package unnamed

/** The robot's sheets. */
enum class RobotBottomSheetType {
    ProfitLimit,
}
