package unnamed

/** The dialogs the screens open through the router. */
interface DialogScreensProvider {
    fun assetsDialog(): FragmentKey

    fun noAssetsDialog(): FragmentKey

    fun alertDialogScreen(): FragmentKey

    /** The dialogs `ScreenNavigator2` opens: no file names them, so they are the three above. */
    fun dialogScreen(): FragmentKey = assetsDialog()

    fun fallbackDialogScreen(): FragmentKey = noAssetsDialog()

    fun backDialogScreen(): FragmentKey = alertDialogScreen()
}
