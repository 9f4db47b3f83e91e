package com.api.core.backend.domain.models.responseModels

/**
 * Whether a call that returns no data succeeded.
 */
data class CommonDefaultResponse(val success: Boolean)
