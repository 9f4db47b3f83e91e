package com.api.core.backend.domain.models.responseModels

/**
 * A live quote of the platform, one chart point.
 */
interface ChartEntryPointResponseApi
