package com.api.core.backend.domain.models.requestModels

/**
 * A bet to open; the executor gives it the id its answer is matched by.
 */
interface MakeABetRequestApi {
    fun setRequestId(requestId: String?)
}
