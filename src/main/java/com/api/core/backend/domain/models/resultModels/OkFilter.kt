package com.api.core.backend.domain.models.resultModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** Only the [ResultOk]s of the flow; errors are dropped. */
fun <T> Flow<CommonResult<T>>.okFilter(): Flow<ResultOk<T>> = filterIsInstance<ResultOk<T>>()
