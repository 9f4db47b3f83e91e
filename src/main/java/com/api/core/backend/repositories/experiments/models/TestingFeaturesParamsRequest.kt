/*
 * Request body for fetching an experiment's testing-feature parameters. adId, deviceId and
 * simCountryCode carry Gson keys, with simCountryCode sent as countryCode; experimentName has no
 * annotation, so its property name is used. The hand-written toString, equals and hashCode all
 * cover the four fields, private ones included.
 */
package com.api.core.backend.repositories.experiments.models

import com.google.gson.annotations.SerializedName

class TestingFeaturesParamsRequest(
    @field:SerializedName("adId") val adId: String,
    @field:SerializedName("deviceId") private val deviceId: String,
    val experimentName: String,
) {
    @field:SerializedName("countryCode")
    private val simCountryCode = ""

    override fun toString(): String {
        return "TestingFeaturesParamsRequest(adId=$adId, deviceId=$deviceId, simCountryCode=$simCountryCode, experimentName=$experimentName)"
    }

    /**
     * Starts from adId and folds in each later field as 31 * result + hash, in the same order that
     * equals compares them.
     */
    override fun hashCode(): Int {
        var result = adId.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + simCountryCode.hashCode()
        result = 31 * result + experimentName.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestingFeaturesParamsRequest) return false

        if (adId != other.adId) return false
        if (deviceId != other.deviceId) return false
        if (simCountryCode != other.simCountryCode) return false
        if (experimentName != other.experimentName) return false

        return true
    }
}
