package unnamed

/** The data of the robot screen's bottom sheets. */
class RobotBottomSheetDialogsDataFactory
