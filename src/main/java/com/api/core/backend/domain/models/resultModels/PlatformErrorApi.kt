package com.api.core.backend.domain.models.resultModels

/**
 * Pairs a known error text of the trading platform with the error the app shows for it.
 */
interface PlatformErrorApi {
    val code: String
    val commonErrorForPlatformError: CommonError
}
