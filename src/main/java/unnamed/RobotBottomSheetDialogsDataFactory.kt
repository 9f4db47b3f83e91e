package unnamed

/** The data of the robot screen's bottom sheets. */
class RobotBottomSheetDialogsDataFactory {
    /** The title key of an options sheet's instructions. */
    fun titleFor(type: OptionsType): String = type.name

    /** The data of a robot sheet of [type]. */
    fun create(type: RobotBottomSheetType): RobotBottomSheetData = RobotBottomSheetData(type)
}
