/*
 * Maps the opened-order socket message to a BetOpenedResponse carrying a hashed id, open and close
 * timestamps, amount, asset and open price. The JSON keys openTimestamp, closeTimestamp and
 * requestId are bound to differently named Kotlin fields by Gson annotations.
 */
package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.repositories.trading.models.common.BetOpenedResponse
import com.api.core.backend.repositories.trading.models.common.CommonBetResponse
import com.welmefen.core.backend.abstractModels.WebSocketResponseAbstractImpl
import unnamed.SuccessResult
import com.google.gson.annotations.SerializedName

data class BetOpenedResponseImpl(
    private var id: String,
    private var openTime: String,
    private var closeTime: String,
    @field:SerializedName("openTimestamp")
    private var openTimestampSeconds: Long,
    @field:SerializedName("closeTimestamp")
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
    @field:SerializedName("requestId")
    val requestUid: Long, private var openMs: Int
) : WebSocketResponseAbstractImpl(), SuccessResult<CommonBetResponse> {
    companion object {
        const val NAME = "s_orders/open"
    }

    override fun toDomainModel(): CommonBetResponse =
        BetOpenedResponse(
            id.hashCode().toLong(),
            openTimestampSeconds,
            closeTimestampSeconds,
            amount, asset, openPrice
        )
}
