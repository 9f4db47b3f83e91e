/*
 * The successful CommonResult; data and payload both return value.
 */
package com.api.core.backend.domain.models.resultModels

data class ResultOk<out T>(val value: T) : CommonResult<T>() {
    val data: T get() = value

    val payload: T get() = value
}
