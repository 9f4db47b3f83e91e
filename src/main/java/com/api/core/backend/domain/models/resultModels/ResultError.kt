/*
 * Typed as CommonResult<Nothing>, so one error value fits a CommonResult of any T.
 */
package com.api.core.backend.domain.models.resultModels

data class ResultError(val error: CommonError) : CommonResult<Nothing>()
