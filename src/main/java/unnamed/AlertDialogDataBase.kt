package unnamed

/**
 * Base of the parameters an alert dialog is shown with.
 */
abstract class AlertDialogDataBase
