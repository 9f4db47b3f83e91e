/*
 * Holds the timezone offset carried by the "s_authorization" message; equality, hashing and
 * toString use only that offset.
 */
package com.welmefen.core.backend.modelsResponse

import com.welmefen.core.backend.abstractModels.WebSocketResponseAbstractImpl
import unnamed.SerializedName

class AuthenticationResponse : WebSocketResponseAbstractImpl() {
    /**
     * Stays 0 unless a reflection-based deserializer writes the "timezone" value into this field.
     */
    @SerializedName("timezone")
    val timeZoneOffset: Int = 0

    override fun toString(): String {
        return "AuthenticationResponse(timeZoneOffset=$timeZoneOffset)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.welmefen.core.backend.modelsResponse.AuthenticationResponse) return false

        return timeZoneOffset == other.timeZoneOffset
    }

    override fun hashCode(): Int {
        return timeZoneOffset
    }

    companion object {
        const val NAME = "s_authorization"
    }
}
