package com.api.core.backend.domain.models.responseModels

import com.api.core.backend.domain.models.resultModels.HttpResponse

/**
 * Answer of a call that returns no data: result is true on success, read as the 200 of
 * [CommonDefaultResponse] (the code the trading repository's success gives too).
 */
class DefaultResponse : HttpResponse<Boolean>() {
    val result: Boolean? = null

    val data get() = CommonDefaultResponse("", if (result == true) 200 else 0)
}
