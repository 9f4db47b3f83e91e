/*
 * Response wrapper that passes its nullable integer result to the shared HttpResponse base.
 */
package com.api.core.backend.repositories.trading.models.responses

import com.api.core.backend.domain.models.resultModels.HttpResponse

data class RobotBetsAmountResponse(
        private var result: Int?
) : HttpResponse<Int>(result)
