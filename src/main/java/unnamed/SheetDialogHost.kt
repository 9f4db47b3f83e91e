package unnamed

/** A screen that shows a bottom sheet in the state it is configured with. */
class SheetDialogHost(val sheetConfigValue: Int)
