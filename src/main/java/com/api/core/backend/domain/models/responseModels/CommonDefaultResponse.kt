package com.api.core.backend.domain.models.responseModels

/**
 * Answer of a call that returns no data: its message and status code.
 */
data class CommonDefaultResponse(
    val message: String,
    val code: Int,
)
