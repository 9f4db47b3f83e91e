/*
 * Suspends the caller until robotNotificationManager.awaitDeeplink on the view model returns.
 */
package unnamed

class OnReadyForNavigatingAwayCoroutine(private val platformViewModel: BaseViewModel2) {
    
    suspend operator fun invoke() {
        platformViewModel.robotNotificationManager.awaitDeeplink()
    }
}
