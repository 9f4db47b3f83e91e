package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.repositories.user.models.common.CommonToken
import com.api.core.backend.repositories.user.models.responses.CommonLoginResponse
import com.welmefen.core.backend.abstractModels.http.HttpPlatformResponse
import unnamed.SerializedName
import unnamed.SuccessResult

class AuthorizationResponseImpl protected constructor() : HttpPlatformResponse(null), SuccessResult<CommonToken> {
    private var result: AuthorizationResponseResult? = null

    /**
     * Fixed to null, so errors adds 0 to the hash and only result can tell two instances apart.
     */
    override val errors: List<HttpPlatformError>? = null

    override fun toDomainModel(): CommonToken {
        // A null result gives an empty token, but a result whose session was never set throws
        // UninitializedPropertyAccessException, because session is lateinit.
        return CommonToken(result?.getSession() ?: "")
    }

    fun toLoginResponse(): CommonLoginResponse {
        return CommonLoginResponse(
            result?.getRecaller(),
            result?.getOtpType(),
            result?.getSession(),
        )
    }

    class AuthorizationResponseResult {
        private var recaller: String? = null

        @SerializedName("otp_type")
        private var otpType: String? = null

        /**
         * Because session is lateinit, getSession, hashCode and toString throw until it is set,
         * and equals throws once the recallers match.
         */
        private lateinit var session: String

        fun getRecaller(): String? {
            return recaller
        }

        fun getOtpType(): String? {
            return otpType
        }

        fun getSession(): String {
            return session
        }

        override fun hashCode(): Int {
            // In Kotlin, hashCode on a null String? returns 0, so a missing recaller or otpType
            // does not throw here.
            var result = recaller.hashCode()
            result = 31 * result + session.hashCode()
            result = 31 * result + otpType.hashCode()
            return result
        }

        override fun toString(): String {
            return "AuthorizationResponseResult(recaller=$recaller, session=$session, otpType=$otpType)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthorizationResponseResult) return false
            if (this.recaller != other.recaller) return false
            if (this.session != other.session) return false
            if (this.otpType != other.otpType) return false
            return true
        }
    }

    override fun hashCode(): Int {
        var hash = result?.hashCode() ?: 0
        hash = 31 * hash + (errors?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "AuthorizationResponseImpl(result=$result, errors=$errors)"
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is com.welmefen.core.backend.modelsResponse.AuthorizationResponseImpl) return false
        if (this.result != other.result) return false
        if (this.errors != other.errors) return false
        return true
    }
}
