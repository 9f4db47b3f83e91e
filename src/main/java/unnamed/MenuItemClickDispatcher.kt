package unnamed

import android.view.MenuItem

/**
 * A popup menu's click: the asset of the clicked item (by its title, in the order the items were
 * added) is selected on the fragment's view model. [kind] is the popup's kind.
 */
class MenuItemClickDispatcher(
    private val kind: Int,
    private val assets: List<BetRequestSource>,
    private val fragment: ReRegistrationFragment
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val asset = assets.firstOrNull { it.title == item.title.toString() } ?: return false
        (fragment.viewModel as AssetSelectionViewModel).selectAsset(asset)
        return true
    }
}
