package unnamed

/** Makes the app's dialog for a dialog configuration. */
class DialogFactory {
    fun transform(config: AlertDialogDataBase): AppDialog = AppDialog(
        when (config) {
            is DialogData -> DialogWithEditTextFragment(config)
            is DialogData2 -> RotatedDialogFragment(config)
            else -> AlertVerticalButtonsDialog(config as AlertDialogData)
        }
    )
}
