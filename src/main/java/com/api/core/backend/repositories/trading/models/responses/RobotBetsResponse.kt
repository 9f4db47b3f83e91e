/*
 * Response wrapper that passes a nullable Result to HttpResponse; Result holds the bet ids read
 * from the JSON key dealIds, plus an integer total.
 */
package com.api.core.backend.repositories.trading.models.responses

import com.api.core.backend.domain.models.resultModels.HttpResponse
import com.google.gson.annotations.SerializedName

data class RobotBetsResponse(
        private var result: Result?
) : HttpResponse<RobotBetsResponse.Result>(result) {
    data class Result(
            @SerializedName("dealIds")
            private var robotBetIds: List<Long>,
            private var total: Int
    )
}
