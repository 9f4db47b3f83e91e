package com.api.core.backend.repositories.trading.models.responses

import com.api.core.backend.domain.models.resultModels.HttpResponse
import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

data class RobotBetsResponse(
        private var result: Result?
) : HttpResponse<RobotBetsResponse.Result>(result) {
    /**
     * Nothing here checks total against robotBetIds.size; the list is annotated "dealIds".
     */
    data class Result(
            @Ty6gmxIhRMZLtWwiWvqZhaAs53("dealIds")
            private var robotBetIds: List<Long>,
            private var total: Int
    )
}
