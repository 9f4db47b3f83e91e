package com.api.core.backend.domain.models.responseModels

import com.api.core.backend.domain.models.resultModels.HttpResponse

/**
 * Answer of a call that returns no data: result is true on success.
 */
class DefaultResponse : HttpResponse<Boolean>() {
    val result: Boolean? = null

    val data get() = CommonDefaultResponse(result == true)
}
