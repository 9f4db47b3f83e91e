/*
 * Request body pairing a balance id with a list of robot bet ids, which Gson writes under the JSON
 * keys balance_id and deals.
 */
package com.api.core.backend.repositories.trading.models.requests

import com.google.gson.annotations.SerializedName

data class RobotBetsRequest(
        @SerializedName("balance_id")
        private var balanceId: Long,
        @SerializedName("deals")
        private var allBetsIds: List<Long>
) {
    companion object
}
