package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.repositories.trading.models.common.BetClosedResponse
import com.api.core.backend.repositories.trading.models.common.BetResult
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import com.welmefen.core.backend.abstractModels.WebSocketResponseAbstractImpl
import unnamed.SuccessResult
import com.google.gson.annotations.SerializedName

data class BetClosedResponseImpl(
    private var profit: Int = 0,
    @field:SerializedName("deals")
    val bets: List<ClosedBetImpl>? = null,
) : WebSocketResponseAbstractImpl() {

    companion object {
        const val NAME = "s_orders/close"
    }

    /**
     * Nested rather than inner, so the profit used below is the deal's own Double, unrelated to
     * the outer Int profit.
     */
    data class ClosedBetImpl(
        private var id: String,
        private var openTime: String,
        private var closeTime: String,
        private var openTimestamp: Int,
        private var closeTimestamp: Int,
        private var uid: Int,
        private var amount: Int,
        private var profit: Double,
        private var percentProfit: Int,
        private var percentLoss: Int,
        private var openPrice: Double,
        private var closePrice: Double,
        private var command: Int,
        private var asset: String,
        private var copyTicket: String,
        private var avatarUser: String,
        private var nickname: String,
        private var percentProfitable: Int,
        private var closeMs: Int
    ) : WebSocketResponseAbstractImpl(),
        SuccessResult<CommonBetResponse> {

        override fun toDomainModel(): CommonBetResponse =
            BetClosedResponse(
                id.hashCode().toLong(),
                when {
                    // The sign of profit picks the result: -3.5 gives Loose(-3.5), exactly 0.0
                    // gives Equal, and 2.0 gives Win(2.0).
                    profit < 0 -> BetResult.Loose(profit)
                    profit == 0.0 -> BetResult.Equal
                    else -> BetResult.Win(profit)
                },
                profit,
                openPrice,
                closePrice
            )
    }
}
