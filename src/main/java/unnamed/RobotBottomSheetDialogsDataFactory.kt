package unnamed

/** The data of the robot screen's bottom sheets. */
class RobotBottomSheetDialogsDataFactory {
    /** The title key of an options sheet's instructions. */
    fun titleFor(type: OptionsType): String = type.name
}
