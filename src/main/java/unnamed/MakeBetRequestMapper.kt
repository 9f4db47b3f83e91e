/*
 * Builds a bet request from an asset transfer request, stamping it with the time in seconds and a
 * minute-rounded time frame.
 */
package unnamed

import com.welmefen.core.backend.modelsRequest.MakeABetRequestImpl

internal class MakeBetRequestMapper(@JvmField val appData: AppData) : BetExecutorFactory<AssetTransferRequest> {

    override fun build(params: AssetTransferRequest): MakeABetRequestImpl {
        // Falls back to the device clock while server time is unknown; integer division drops the
        // milliseconds.
        val timeInSec = (appData.serverTime.value ?: System.currentTimeMillis()) / 1000
        val timeFrameScaleFactor = 60
        // Example: 1,000,090 s / 60 = 16668.17, which rounds to 16668, times 60 gives 1,000,080,
        // and the offset computed from params.timestamp is then added.
        val timeFrame = (Math.round(timeInSec / timeFrameScaleFactor.toDouble()) * timeFrameScaleFactor) + BetTimer.computeOffset(params.timestamp)
        // Only CALL_UP maps to CALL_UP and any other direction maps to PUT_DOWN; last true selects
        // a DEMO account and false a REAL one.
        return MakeABetRequestImpl(
            if (params.direction == BetContext.BetStep.CALL_UP) MakeABetRequestImpl.BetDirectionImpl.CALL_UP else MakeABetRequestImpl.BetDirectionImpl.PUT_DOWN,
            params.asset,
            params.amount.toLong(),
            if (params.last) MakeABetRequestImpl.AccountTypeImpl.DEMO else MakeABetRequestImpl.AccountTypeImpl.REAL,
            timeInSec.toString(),
            timeFrame,
        )
    }
}
