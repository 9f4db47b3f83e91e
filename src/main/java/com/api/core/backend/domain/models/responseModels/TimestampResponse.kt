package com.api.core.backend.domain.models.responseModels

import com.api.core.backend.domain.models.resultModels.HttpResponse

/**
 * The server's time in seconds.
 */
class TimestampResponse : HttpResponse<Long>() {
    val result: Long? = null
}
