package com.api.core.backend.domain.models.resultModels

/** The result as text, for logs. */
fun CommonResult<*>.describe(): String = when (this) {
    is ResultOk -> "ok: $value"
    is ResultError -> "error: $error"
}
