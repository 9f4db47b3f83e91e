/*
 * Response for a testing-features lookup in which only group is set by the constructor.
 * statusCode, message, error and description are private and start as null, so Kotlin callers
 * cannot read them, yet toString, equals and hashCode include all five fields.
 */
package com.api.core.backend.repositories.experiments.models

class TestingFeaturesParamsResponse(
    val group: String? = null
) {
    private val statusCode: Int? = null
    private val message: String? = null
    private val error: String? = null
    private val description: String? = null

    override fun toString(): String {
        return "TestingFeaturesParamsResponse(statusCode=$statusCode, message=$message, error=$error, group=$group, description=$description)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestingFeaturesParamsResponse) return false

        if (statusCode != other.statusCode) return false
        if (message != other.message) return false
        if (error != other.error) return false
        if (group != other.group) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // statusCode is already an Int, so it seeds the hash directly, with null counted as 0. If
        // only group is set, the result is 31 * group.hashCode(), because the null description
        // still adds one more multiplication.
        var result = statusCode ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }
}
