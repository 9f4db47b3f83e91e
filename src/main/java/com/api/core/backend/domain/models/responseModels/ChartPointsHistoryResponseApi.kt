package com.api.core.backend.domain.models.responseModels

/**
 * A chart history whose points are read with [getPoints].
 */
interface ChartPointsHistoryResponseApi {
    fun getPoints(): Any
}
