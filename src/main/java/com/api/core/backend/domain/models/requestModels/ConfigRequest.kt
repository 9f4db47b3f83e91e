package com.api.core.backend.domain.models.requestModels

/**
 * What the app tells its API about the device when it asks for the config.
 */
data class ConfigRequest(
    val packageName: String,
    val version: String,
    val countryIso: String,
    val isVpnActivate: Boolean,
    val isRooted: Boolean,
    val simOperatorName: String,
    val simCountryIso: String,
    val networkCountryIso: String,
    val platform: String,
    val advertisingId: String
)
