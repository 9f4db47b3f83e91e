/*
 * Each method fetches one dialog screen from the provider and hands it to the router's navigateTo
 * with false as the second argument.
 */
package unnamed

class DialogNavigator(
    val router: Router,
    val dialogScreensProvider: DialogScreensProvider
) : DialogNavigation {

    override fun openFirstDialog() {
        router.navigateTo(dialogScreensProvider.assetsDialog(), false)
    }

    override fun openSecondDialog() {
        router.navigateTo(dialogScreensProvider.noAssetsDialog(), false)
    }
}
