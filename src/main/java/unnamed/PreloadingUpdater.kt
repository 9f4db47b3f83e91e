/*
 * An Updater whose stop() starts a web view preload through PreloadedWebViewUseCase, unless
 * AppData already holds a preloaded web view.
 */
package unnamed

import android.content.Context

open class PreloadingUpdater(
    val preloadedWebViewUseCase: PreloadedWebViewUseCase,
    accountModeSelectionUseCase: AccountModeSelectionUseCase,
    realAccountIdUseCase: RealAccountIdUseCase,
    val appData: AppData,
    val urlsProvider: UrlsProvider,
    context: Context,
    val couponProvider: CouponProvider
) : Updater {

    final override fun stop() {
        // Nothing to do while a preloaded web view is still held.
        if (appData.preloadedWebView.value != null) return
        // stop returns as soon as this is launched; the preload itself runs later on the main
        // dispatcher within AppScope.
        CoroutineLauncher.launch(AppScope.scope, DispatchersHolder.main) {
            preloadedWebViewUseCase.preload()
        }
    }

}
