/*
 * Defines the instrument types, each tied to a type string such as "turbo-option" for TURBO;
 * CommonActiveTradesRequest uses them as filters.
 */
package com.api.core.backend.repositories.trading.models.common

internal class CommonCommissionChangedRequest {
    private lateinit var instrumentType: InstrumentType

    enum class InstrumentType(
        private val type: String,
    ) {
        TURBO(type = "turbo-option"),
        BINARY(type = "binary-option"),
        DIGITAL(type = "digital-option"),
    }
}
