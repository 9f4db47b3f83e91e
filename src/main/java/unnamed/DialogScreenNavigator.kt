package unnamed

/** Opens the dialogs over the current screen, or the current screen again. */
interface DialogScreenNavigator {
    fun navigateToDialog()

    fun navigateToScreen()

    fun navigateToDialogFallback()

    fun navigateToDialogBack()
}
