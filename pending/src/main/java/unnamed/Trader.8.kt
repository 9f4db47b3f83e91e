package unnamed

import com.api.core.ActivityStateProvider
import com.api.core.backend.repositories.trading.models.common.BetResult
import com.api.core.backend.repositories.trading.models.common.PairUnavailableError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

internal abstract class Trader<T : BetContext> {
    private var attemptCount: Int = 0
    private val timeSelectionsProvider: TimeSelectionsProvider
    private val analyticsLogger: TradingAssetsProvider
    private val appData: AppData
    private val betExecutorFactory: BetExecutorFactory<T>
    private val activityStateProvider: ActivityStateProvider
    private val accountRepository: AccountRepository
    private val analytics: AnalyticsTracker
    private val balanceFormatter: OddsProvider
    private val delayProvider: DelayProvider
    private val balanceChecker: BalanceChecker
    private val amountFlow: MutableStateFlow<Double>
    private val resultFlow: StateFlow<T?>
    private val balanceCache: MutableStateFlow<Double>
    private val assetStateFlow: MutableStateFlow<Record?>
    private val balance: StateFlow<Balance?>
    private val result: BufferFlow<Record?>
    private val assetStateHolder: BufferFlow<Asset?>
    private val resultChannel: MutableSharedFlow<T?>

    companion object

    suspend fun placeOrder(asset: Asset) = assetStateHolder.emit(asset)
    /**
     * Only an asset that passes isSourceAllowed reaches result; otherwise setBestAsset chooses
     * one.
     */
    private suspend fun setSelectedAsset() {
        // first() takes the current selection, suspending until one is emitted.
        val asset = timeSelectionsProvider.selectedAssetState.first()
        if (!isSourceAllowed(asset)) {
            setBestAsset()
        } else {
            result.emit(asset)
        }
    }

    suspend fun isNotEnoughMoney(isDemo: Boolean): Boolean {
        val currentBalance = getUserBalanceByActivationStatus(isDemo)
        val r = balanceChecker.getBalance(null).toDouble()
        // Strict comparison: a balance equal to the checked amount counts as enough.
        return currentBalance < r
    }

    /**
     * The count is checked before it is incremented, so attempts 0 to 3 each get a retry and the
     * fifth unavailable error goes to handleBetError. New assets are awaited before
     * BetResult.Retry is returned.
     */
    private suspend fun onPairUnavailable(error: PairUnavailableError): BetResult? {
        // After more than three retries the error is handled instead of retrying again.
        if (attemptCount > 3) {
            handleBetError(error)
            return null
        } else {
            getAndWaitForNewAssets()
            attemptCount++
            return BetResult.Retry
        }
    }
}
