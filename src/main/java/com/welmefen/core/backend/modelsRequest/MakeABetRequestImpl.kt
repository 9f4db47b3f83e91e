/*
 * Builds the websocket message that places a bet. The constructor folds its arguments into a
 * Payload once, at construction, turning the account type into its integer and adding a fixed
 * option type. getPayload returns that Payload. setRequestId and getRequestId touch only the outer
 * requestId field, so the id already inside the built payload stays the same.
 */
package com.welmefen.core.backend.modelsRequest

import com.api.core.backend.domain.models.requestModels.MakeABetRequestApi
import com.welmefen.core.backend.abstractModels.WebSocketRequestImpl
import kotlin.random.Random
import com.google.gson.annotations.SerializedName

internal class MakeABetRequestImpl(
    private val betDirection: BetDirectionImpl,
    private val asset: String,
    private val amount: Long,
    private val accountType: AccountTypeImpl,
    private var requestId: String?,
    private val betDurationSeconds: Long
) : WebSocketRequestImpl(), MakeABetRequestApi {

    companion object {

        private const val OPTION_TYPE: Int = 1

    }

    /**
     * intValue is what the payload carries: 1 for DEMO and 0 for REAL. The SerializedName values
     * match these numbers if Gson writes the enum itself.
     */
    enum class AccountTypeImpl(private val intValue: Int) {
        @SerializedName("1")
        DEMO(1),

        @SerializedName("0")
        REAL(0);

        companion object

        fun getIntValue(): Int {
            return intValue
        }
    }

    /**
     * Gson writes these values as "call" and "put" in the payload's action field.
     */
    enum class BetDirectionImpl {

        @SerializedName("call")
        CALL_UP,

        @SerializedName("put")
        PUT_DOWN;

        companion object
    }

    private val optionType: Int = OPTION_TYPE
    /**
     * A non-null requestId must parse as a Long. A string such as "abc" makes toLong throw
     * NumberFormatException during construction.
     */
    private val payload: Payload = Payload(
        betDirection = betDirection,
        amount = amount,
        asset = asset,
        accountType = accountType.getIntValue(),
        optionType = optionType,
        // a missing request id is replaced by a random one
        requestId = (requestId?.toLong() ?: Random.nextLong()),
        betDurationSeconds = betDurationSeconds
    )

    override fun getPayload(): Any {
        return payload
    }

    override fun setRequestId(requestId: String?) {
        this.requestId = requestId
    }

    fun getRequestId(): String? {
        return requestId
    }

    /**
     * Gson writes betDirection as "action", accountType as "isDemo" and betDurationSeconds as
     * "time". tournamentId defaults to 0.
     */
    data class Payload(
        @SerializedName("action")
        private val betDirection: BetDirectionImpl,
        private val amount: Long,
        private val asset: String,
        @SerializedName("isDemo")
        private val accountType: Int,
        private val optionType: Int,
        private val requestId: Long,
        @SerializedName("time") private val betDurationSeconds: Long,
        private val tournamentId: Int = 0,
    )
}
