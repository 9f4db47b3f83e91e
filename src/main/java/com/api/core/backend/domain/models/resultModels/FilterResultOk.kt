package com.api.core.backend.domain.models.resultModels

import kotlinx.coroutines.flow.Flow

/** Only the [ResultOk]s of the flow, as [okFilter]. */
fun <T> filterResultOk(results: Flow<CommonResult<T>>): Flow<ResultOk<T>> = results.okFilter()
