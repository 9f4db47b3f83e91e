/*
 * Errors form a sealed hierarchy in which each subclass passes one fixed Codes entry to the base
 * class, whose code exposes the entry's number. create turns a number back into the matching
 * subclass, e.g. VPNError().code is 1 and create(1) returns a VPNError. The round trip fails only
 * for DuoAuthLogin, whose response cannot be rebuilt from a number, so create(20) gives an
 * OtherError with code 0.
 */
package com.api.core.backend.domain.models.resultModels

import com.api.core.backend.domain.models.responseModels.CommonDuoAuthLoginResponse

/**
 * An error the app can show. Each kind has its own [code], so an error rebuilt by [create] from a
 * code is of the same kind ([DuoAuthLogin] excepted).
 */
sealed class CommonError(codes: Codes, val text: String?) {

    /**
     * Copied from the enum at construction, so all instances of a subclass share one code.
     */
    val code: Int = codes.code

    /**
     * Numbers must stay unique: create takes the first entry with a matching number, so a
     * duplicate would make the later entry unreachable.
     */
    enum class Codes(val code: Int) {
        /**
         * Also the code of OtherError, which create returns for unknown numbers, so
         * create(99).code is 0.
         */
        UnexpectedError(0),
        VPN(1),
        BadRequest(2),
        DuoAuthCanceled(3),
        DuoAuthInvalidCode(4),
        EmailAlreadyRegistered(5),
        EmailNotExists(6),
        IncorrectCredentials(7),
        InvalidEmail(8),
        NotAuthenticated(9),
        NotImplemented(10),
        NotWebSocketConnection(11),
        OurServerError(12),
        RecoveryAlreadySent(13),
        RestrictedCountry(14),
        TimeoutException(15),
        TooManyRequests(16),
        UserAlreadyRegistered(17),
        UserNotInDatabase(18),
        ValidationError(19),
        /**
         * create(20) gives OtherError, so this number does not survive a round trip.
         */
        DuoAuthLogin(20)
    }

    /**
     * The catch-all kind, carrying code 0.
     */
    class OtherError(text: String? = null) : CommonError(Codes.UnexpectedError, text)
    class VPNError(text: String? = null) : CommonError(Codes.VPN, text)
    class BadRequest(text: String? = null) : CommonError(Codes.BadRequest, text)
    class DuoAuthCanceled(text: String? = null) : CommonError(Codes.DuoAuthCanceled, text)
    class DuoAuthInvalidCode(text: String? = null) : CommonError(Codes.DuoAuthInvalidCode, text)
    class EmailAlreadyRegistered(text: String? = null) : CommonError(Codes.EmailAlreadyRegistered, text)
    class EmailNotExists(text: String? = null) : CommonError(Codes.EmailNotExists, text)
    class IncorrectCredentials(text: String? = null) : CommonError(Codes.IncorrectCredentials, text)
    class InvalidEmail(text: String? = null) : CommonError(Codes.InvalidEmail, text)
    class NotAuthenticated(text: String? = null) : CommonError(Codes.NotAuthenticated, text)
    class NotImplemented(text: String? = null) : CommonError(Codes.NotImplemented, text)
    class NotWebSocketConnection(text: String? = null) : CommonError(Codes.NotWebSocketConnection, text)
    class OurServerError(text: String? = null) : CommonError(Codes.OurServerError, text)
    class RecoveryAlreadySent(text: String? = null) : CommonError(Codes.RecoveryAlreadySent, text)
    class RestrictedCountry(text: String? = null) : CommonError(Codes.RestrictedCountry, text)
    class TimeoutException(text: String? = null) : CommonError(Codes.TimeoutException, text)
    class TooManyRequests(text: String? = null) : CommonError(Codes.TooManyRequests, text)
    class UserAlreadyRegistered(text: String? = null) : CommonError(Codes.UserAlreadyRegistered, text)
    class UserNotInDatabase(text: String? = null) : CommonError(Codes.UserNotInDatabase, text)
    class ValidationError(text: String? = null) : CommonError(Codes.ValidationError, text)

    /** Not a failure: the sign-in waits for the second factor that [response] names. */
    class DuoAuthLogin(val response: CommonDuoAuthLoginResponse) : CommonError(Codes.DuoAuthLogin, null)

    companion object {
        /**
         * The error of the kind that [code] names, carrying [message] (else [platformCode]) as its
         * text; an unknown code gives [OtherError].
         */
        fun create(code: Int, message: String? = null, platformCode: String? = null): CommonError {
            // Only a null message falls back to platformCode; both null leave the text null.
            val text = message ?: platformCode
            // firstOrNull gives null for a number no entry has, e.g. -1 or 21, and the null branch
            // below maps it to OtherError. The when covers every entry plus null, so adding a
            // Codes entry breaks compilation until it gets a branch here.
            return when (Codes.values().firstOrNull { it.code == code }) {
                Codes.VPN -> VPNError(text)
                Codes.BadRequest -> BadRequest(text)
                Codes.DuoAuthCanceled -> DuoAuthCanceled(text)
                Codes.DuoAuthInvalidCode -> DuoAuthInvalidCode(text)
                Codes.EmailAlreadyRegistered -> EmailAlreadyRegistered(text)
                Codes.EmailNotExists -> EmailNotExists(text)
                Codes.IncorrectCredentials -> IncorrectCredentials(text)
                Codes.InvalidEmail -> InvalidEmail(text)
                Codes.NotAuthenticated -> NotAuthenticated(text)
                Codes.NotImplemented -> NotImplemented(text)
                Codes.NotWebSocketConnection -> NotWebSocketConnection(text)
                Codes.OurServerError -> OurServerError(text)
                Codes.RecoveryAlreadySent -> RecoveryAlreadySent(text)
                Codes.RestrictedCountry -> RestrictedCountry(text)
                Codes.TimeoutException -> TimeoutException(text)
                Codes.TooManyRequests -> TooManyRequests(text)
                Codes.UserAlreadyRegistered -> UserAlreadyRegistered(text)
                Codes.UserNotInDatabase -> UserNotInDatabase(text)
                Codes.ValidationError -> ValidationError(text)
                // A code alone can't say which login waits for its second factor
                Codes.UnexpectedError, Codes.DuoAuthLogin, null -> OtherError(text)
            }
        }
    }
}
