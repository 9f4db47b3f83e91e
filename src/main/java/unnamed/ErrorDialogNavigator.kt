package unnamed

/** Shows the launch's error dialogs. */
interface ErrorDialogNavigator {
    fun show(model: ErrorDialogModel)
}
