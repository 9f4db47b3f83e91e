package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/** The dialogs over the current screen: the asset selection sheet, and the dialog when there are no assets. */
class DialogScreens(private val core: CoreComponent) : DialogScreensProvider {
    override fun assetsDialog(): FragmentKey = AssetsDialog(core)

    override fun noAssetsDialog(): FragmentKey = NoAssetsDialog()

    /** The app's alert; no file says what the chat's navigator shows in it, so its data is left unset. */
    override fun alertDialogScreen(): FragmentKey = AlertScreen()

    class AssetsDialog(private val core: CoreComponent) : FragmentKey(isTopLevel = false) {
        override val screenKey: String get() = "asset_selection"

        override val clearContainer: Boolean get() = false

        override fun createFragment(factory: FragmentFactory): Fragment = core.assetSelectionFragment()
    }

    class AlertScreen : FragmentKey(isTopLevel = false) {
        override val clearContainer: Boolean get() = false

        override fun createFragment(factory: FragmentFactory): Fragment = AlertVerticalButtonsDialog(AlertDialogData())
    }

    class NoAssetsDialog : FragmentKey(isTopLevel = false) {
        override val screenKey: String get() = "no_assets"

        override val clearContainer: Boolean get() = false

        override fun createFragment(factory: FragmentFactory): Fragment = NoAssetsDialogFragment()
    }
}
