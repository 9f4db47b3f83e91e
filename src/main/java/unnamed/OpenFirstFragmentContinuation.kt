/*
 * Suspends the caller for the configured first-screen delay, then returns.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun openFirstFragmentContinuation() {
    delay(ScreenDelays.firstScreenDelay)
}
