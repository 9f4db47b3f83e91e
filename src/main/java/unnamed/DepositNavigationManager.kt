package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

/**
 * Watches for the user's deposits while deposits are tracked, and hands on each amount found,
 * for the screens that follow a deposit.
 */
class DepositNavigationManager(
    private val appData: AppData,
    private val checkDepositMade: CheckDepositMadeUseCase,
    private val pollMillis: Long = 30_000,
) {
    private val found = MutableSharedFlow<Double>(replay = 1)

    val deposits: SharedFlow<Double> = found

    suspend fun listenForDeposit() {
        while (true) {
            appData.depositTracking.first { it == true }
            checkDepositMade()?.let { found.emit(it) }
            delay(pollMillis)
        }
    }
}
