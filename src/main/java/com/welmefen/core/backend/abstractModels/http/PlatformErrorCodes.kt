/*
 * Lists the message fragments that findPlatformError looks for, case-sensitively, inside the first
 * error message of a platform response. Constants are tried in declaration order, so the first
 * fragment found decides the result.
 */
package com.welmefen.core.backend.abstractModels.http

enum class PlatformErrorCodes(
    val code: String
) {
    EmailAlreadyInUse(
        code = "e-mail already exists"
    ),

    IncorrectEmailOrPassword(
        code = "Invalid email or password"
    ),

    EmailNotFound(
        code = "invalid email specified"
    ),

    EmailRecoveryAlreadySent(
        code = "recovery email has been already sent"
    ),

    IncorrectAuthCode(
        code = "Invalid PIN-code"
    ),

    NotAvailableInYourRegion(
        code = "not available in your region",
    ),

    ManyRequestsForSendPin(
        code = "Please wait"
    ),

    TooManyRequests(
        code = "Too many requests"
    )
}
