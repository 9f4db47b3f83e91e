package unnamed

/** Opens the dialogs over the current screen: the first is the asset selection, the second the no-assets dialog. */
interface DialogNavigation {
    fun openFirstDialog()

    fun openSecondDialog()
}
