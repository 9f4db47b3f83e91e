package unnamed

/**
 * Base of the parameters an alert dialog is shown with: whether a back press and a tap outside
 * close it.
 */
abstract class AlertDialogDataBase {
    var isCancelable: Boolean = true

    var isCanceledOnTouchOutside: Boolean = true
}
