/*
 * Model of three private values: an integer rank, an integer deals count and a Double profit.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonHistory(
        private var rank: Int,
        private var deals: Int,
        private var profit: Double
)
