/*
 * Reacts to an assets click by reading one Boolean from a use case's flow and opening one of two
 * dialog screens, depending on that value.
 */
package unnamed

import kotlinx.coroutines.flow.first

class AssetSelectionCallbacks(
    private val reporter: AnalyticsTracker,
    private val router: Router,
    private val screensProvider: ServiceContainer,
    private val dialogScreens: DialogScreensProvider,
    private val isShowUseCaseApi: IsShowValueUseCase,
) : AssetSelectionCallbacksApi {
    override suspend fun onAssetsClicked() {
        // first() suspends until the flow emits, then uses only that value.
        val showValue = isShowUseCaseApi.execute().first()
        if (showValue) {
            router.navigateTo(dialogScreens.assetsDialog(), false)
        } else {
            router.navigateTo(dialogScreens.noAssetsDialog(), false)
        }
    }
}
