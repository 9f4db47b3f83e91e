package unnamed

/** The dialogs the screens open through the router. */
interface DialogScreensProvider {
    fun assetsDialog(): FragmentKey

    fun noAssetsDialog(): FragmentKey

    fun alertDialogScreen(): FragmentKey
}
