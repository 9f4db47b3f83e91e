/*
 * Holds a mutable platform configuration: an authorization flag, device identity, currency data
 * with min/max amounts, API and socket URLs and a geo code. Equality, hashing and text form are
 * written by hand over the same eight fields, so they stay consistent with each other.
 */
package com.api.core.backend.repositories.app_data.models

import com.api.core.backend.repositories.currency.models.CommonCurrencies
import com.api.core.backend.repositories.currency.models.CommonCurrenciesMinMaxAmounts

class CommonPlatformConfig {
    /**
     * This is the only field with a default; the other seven are lateinit and must be assigned
     * before use.
     */
    var authorized: Boolean = false
    lateinit var deviceId: String
    lateinit var deviceType: String
    lateinit var commonCurrencies: CommonCurrencies
    lateinit var apiUrl: String
    lateinit var wsUrl: String
    lateinit var geoCode: String
    lateinit var minMaxValues: CommonCurrenciesMinMaxAmounts

    /**
     * Reading any unassigned lateinit field throws UninitializedPropertyAccessException, so only
     * hash, print or compare a fully filled instance. Each step folds the next field in as 31 *
     * result + its hash, in the order equals checks them.
     */
    override fun hashCode(): Int {
        var result = authorized.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + commonCurrencies.hashCode()
        result = 31 * result + apiUrl.hashCode()
        result = 31 * result + wsUrl.hashCode()
        result = 31 * result + geoCode.hashCode()
        result = 31 * result + minMaxValues.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommonPlatformConfig(authorized=$authorized, deviceId=$deviceId, deviceType=$deviceType, commonCurrencies=$commonCurrencies, apiUrl=$apiUrl, wsUrl=$wsUrl, geoCode=$geoCode, minMaxValues=$minMaxValues)"
    }

    /**
     * Identity returns true at once; otherwise the first field that differs returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonPlatformConfig) return false

        if (authorized != other.authorized) return false
        if (deviceId != other.deviceId) return false
        if (deviceType != other.deviceType) return false
        if (commonCurrencies != other.commonCurrencies) return false
        if (apiUrl != other.apiUrl) return false
        if (wsUrl != other.wsUrl) return false
        if (geoCode != other.geoCode) return false
        if (minMaxValues != other.minMaxValues) return false

        return true
    }
}
