package unnamed

/** Something a screen shows as a bottom sheet, with what the sheet says. */
abstract class BottomSheetEvent
