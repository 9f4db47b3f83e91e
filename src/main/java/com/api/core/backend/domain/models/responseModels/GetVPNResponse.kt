package com.api.core.backend.domain.models.responseModels

import com.api.core.backend.domain.models.resultModels.HttpResponse

/**
 * The VPN images to show.
 */
class GetVPNResponse : HttpResponse<List<String>>() {
    val result: List<String>? = null
}
