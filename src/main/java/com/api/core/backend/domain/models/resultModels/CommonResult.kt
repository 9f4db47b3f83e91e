package com.api.core.backend.domain.models.resultModels

/**
 * Outcome of a request: [ResultOk] with its value or [ResultError] with its error.
 */
sealed class CommonResult<out T>

/** The value of a [ResultOk], null for an error. */
fun <T> CommonResult<T>.unwrap(): T? = (this as? ResultOk)?.value
