package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.domain.models.abstractModels.WebSocketResponseAbstract
import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

internal class ErrorResponse : WebSocketResponseAbstract() {
    @Ty6gmxIhRMZLtWwiWvqZhaAs53("error")
    var errorMessage: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResponse) return false

        if (errorMessage != other.errorMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which keeps hashCode consistent with equals.
        return errorMessage?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ErrorResponse(errorMessage=$errorMessage)"
    }
}
