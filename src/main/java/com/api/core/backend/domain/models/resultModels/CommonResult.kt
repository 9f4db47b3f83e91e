package com.api.core.backend.domain.models.resultModels

/**
 * Outcome of a request: [ResultOk] with its value or [ResultError] with its error.
 */
sealed class CommonResult<out T>
