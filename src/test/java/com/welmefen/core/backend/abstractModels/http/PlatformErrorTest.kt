/*
 * Tests that an error body's message is matched to a platform error code and then to the
 * CommonError the app shows. commonErrorOf parses the body with Gson and looks the code up among
 * eight known platform errors. It then builds a CommonError from that error's mapped common code,
 * passing the platform code as the second argument. An unknown or missing code gives null.
 */
package com.welmefen.core.backend.abstractModels.http

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.PlatformErrorApi
import com.google.gson.Gson
import com.welmefen.core.backend.abstractModels.http.platform_errors.EmailAlreadyRegistered
import com.welmefen.core.backend.abstractModels.http.platform_errors.EmailCannotBeUsed
import com.welmefen.core.backend.abstractModels.http.platform_errors.EmailRecoveryAlreadySent
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectAuthCode
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectEmailOrPassword
import com.welmefen.core.backend.abstractModels.http.platform_errors.ManyRequestsForSendPin
import com.welmefen.core.backend.abstractModels.http.platform_errors.NotAvailableInYourRegion
import com.welmefen.core.backend.abstractModels.http.platform_errors.TooManyRequestErr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PlatformErrorTest {

    /**
     * Only codes of these eight instances can map; any other code makes commonErrorOf return null.
     */
    private val platformErrors: Set<PlatformErrorApi> = setOf(
        EmailAlreadyRegistered(), EmailCannotBeUsed(), EmailRecoveryAlreadySent(), IncorrectAuthCode(),
        IncorrectEmailOrPassword(), ManyRequestsForSendPin(), NotAvailableInYourRegion(), TooManyRequestErr()
    )

    /** Reads an error body and turns its platform error into the error the app shows. */
    private fun commonErrorOf(body: String): CommonError? {
        val platformError = Gson().fromJson(body, ErrorResponse::class.java).findPlatformError()
        // The first instance whose code equals the found one is used; with no match, the helper
        // stops and returns null.
        val known = platformErrors.firstOrNull { it.code == platformError.code } ?: return null
        return CommonError.create(known.commonErrorForPlatformError.code, platformError.code)
    }

    @Test
    fun platformErrorCodeTurnsIntoItsCommonError() {
        assertTrue(commonErrorOf("""{"errors": [{"message": "Invalid email or password."}]}""") is CommonError.IncorrectCredentials)
        assertTrue(commonErrorOf("""{"errors": [{"message": "Service is not available in your region"}]}""") is CommonError.VPNError)
        assertTrue(commonErrorOf("""{"errors": [{"message": "Invalid PIN-code"}]}""") is CommonError.DuoAuthInvalidCode)
        // The expected text is only the matched part of the message: "This e-mail already exists"
        // gives "e-mail already exists".
        assertEquals("e-mail already exists", commonErrorOf("""{"errors": [{"message": "This e-mail already exists"}]}""")?.text)
    }

    @Test
    fun onlyTheFirstMessageCountsAndTheEarliestCodeWins() {
        // "Please wait" is declared before "Too many requests".
        assertTrue(commonErrorOf("""{"errors": [{"message": "Please wait. Too many requests"}]}""") is CommonError.TooManyRequests)
        // Both phrases occur in the message, and the expected code is ManyRequestsForSendPin, the
        // one that maps to TooManyRequests above.
        assertEquals(PlatformErrorCodes.ManyRequestsForSendPin.code,
            Gson().fromJson("""{"errors": [{"message": "Please wait. Too many requests"}]}""", ErrorResponse::class.java).findPlatformError().code)
        // Only the first message is searched, so a known phrase in the second entry still gives
        // null.
        assertNull(commonErrorOf("""{"errors": [{"message": "other"}, {"message": "Invalid PIN-code"}]}"""))
        // Matching is case-sensitive.
        assertNull(commonErrorOf("""{"errors": [{"message": "invalid email or password"}]}"""))
        // A body with no errors array still yields a platform error, whose code is null, rather
        // than throwing.
        assertNull(Gson().fromJson("{}", ErrorResponse::class.java).findPlatformError().code)
    }

    @Test
    fun unknownCodesBecomeOtherError() {
        // A known common code builds its matching subclass directly.
        assertTrue(CommonError.create(CommonError.Codes.VPN.code) is CommonError.VPNError)
        val other = CommonError.create(-5, "boom")
        assertTrue(other is CommonError.OtherError)
        // -5 is not a known code, so the result is an OtherError whose code becomes
        // UnexpectedError, while the given text is kept.
        assertEquals(CommonError.Codes.UnexpectedError.code, other.code)
        assertEquals("boom", other.text)
    }
}
