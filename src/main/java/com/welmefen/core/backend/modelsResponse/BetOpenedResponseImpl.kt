package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.repositories.trading.models.common.BetOpenedResponse
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import com.welmefen.core.backend.abstractModels.WebSocketResponseAbstractImpl
import unnamed.SuccessResult
import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

data class BetOpenedResponseImpl(
    private var id: String,
    private var openTime: String,
    private var closeTime: String,
    @field:Ty6gmxIhRMZLtWwiWvqZhaAs53("openTimestamp")
    private var openTimestampSeconds: Long,
    @field:Ty6gmxIhRMZLtWwiWvqZhaAs53("closeTimestamp")
    private var closeTimestampSeconds: Long,
    private var uid: Long,
    private var amount: Int,
    private var profit: Double,
    private var percentProfit: Int,
    private var percentLoss: Int,
    private var openPrice: Double,
    private var copyTicket: String,
    private var closePrice: Double,
    private var command: Int,
    private var asset: String,
    @field:Ty6gmxIhRMZLtWwiWvqZhaAs53("requestId")
    val requestUid: Long, private var openMs: Int
) : WebSocketResponseAbstractImpl(), SuccessResult<CommonBetResponse> {
    companion object {
        const val NAME = "s_orders/open"
    }

    /**
     * Only the hashed id, timestamps, amount, asset and openPrice are carried over.
     */
    override fun toDomainModel(): CommonBetResponse =
        BetOpenedResponse(
            id.hashCode().toLong(),
            openTimestampSeconds,
            closeTimestampSeconds,
            amount, asset, openPrice
        )
}
