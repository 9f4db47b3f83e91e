package unnamed

/** A robot sheet to show, of [type]. */
data class RobotBottomSheetData(val type: RobotBottomSheetType)
