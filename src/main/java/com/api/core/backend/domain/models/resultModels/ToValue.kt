package com.api.core.backend.domain.models.resultModels

/** The value of a [ResultOk], null for an error. */
fun <T> CommonResult<T>.toValue(): T? = unwrap()
