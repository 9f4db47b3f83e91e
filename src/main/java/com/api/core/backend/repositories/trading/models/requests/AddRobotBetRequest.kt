/*
 * Request body pairing one balance id with one robot bet id, which Gson writes under the JSON keys
 * balance_id and deal_id.
 */
package com.api.core.backend.repositories.trading.models.requests

import com.google.gson.annotations.SerializedName

data class AddRobotBetRequest(
        @SerializedName("balance_id")
        private var balanceId: Long,
        @SerializedName("deal_id")
        private var robotBetId: Long
) {
    companion object
}
