package com.api.core.backend.domain.models.resultModels

/** A successful result: [ResultOk] with [value]. */
fun <T> ResultSuccess(value: T): CommonResult<T> = ResultOk(value)
