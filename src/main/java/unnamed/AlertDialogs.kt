package unnamed

/** The app's alert dialogs, handed around as one value by [DialogsHolder]. */
interface AlertDialogs
