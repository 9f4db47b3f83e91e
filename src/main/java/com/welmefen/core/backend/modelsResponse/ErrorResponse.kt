/*
 * Carries the error text of a server response, which Gson reads from the JSON key "error". The
 * message stays null when the key is absent.
 */
package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.domain.models.abstractModels.WebSocketResponseAbstract
import com.google.gson.annotations.SerializedName

internal class ErrorResponse : WebSocketResponseAbstract() {
    @SerializedName("error")
    var errorMessage: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResponse) return false

        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, and two responses with null messages count as equal.
        return errorMessage?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ErrorResponse(errorMessage=$errorMessage)"
    }
}
