package com.api.core.backend.domain.models.resultModels

import com.api.core.backend.repositories.assets.models.CommonAssets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.AssetChangesFlow
import unnamed.SuccessResult

/** The asset lists that arrived, as the app's assets; errors are dropped. */
fun AssetChangesFlow.asResultFlow(): Flow<ResultOk<CommonAssets>> =
    okFilter().map { ResultOk((it.value as SuccessResult<*>).toDomainModel() as CommonAssets) }
