package unnamed

/** The app's bottom-sheet dialogs, handed around as one value by [DialogsHolder]. */
interface BottomSheetDialogs
