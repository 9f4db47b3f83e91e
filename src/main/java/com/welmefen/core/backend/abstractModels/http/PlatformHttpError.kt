/*
 * Wraps the matched error code; null means no known fragment matched.
 */
package com.welmefen.core.backend.abstractModels.http

data class PlatformHttpError(
    val code: String? = null
)
