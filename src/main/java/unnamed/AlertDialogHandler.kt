package unnamed

/** What an alert dialog's buttons do. */
interface AlertDialogHandler {
    fun onPassiveButtonClick()

    fun onActiveButtonClick()
}
