/*
 * Carries an HTTP response's platform errors, which subclasses may supply by overriding errors.
 */
package com.welmefen.core.backend.abstractModels.http

abstract class HttpPlatformResponse(
    @Transient private val errorList: List<HttpPlatformError>?
) {

    open val errors: List<HttpPlatformError>?
        get() {
            return errorList
        }

    fun findPlatformError(): PlatformHttpError {
        val message = errors?.firstOrNull()?.message
        // The first constant whose code appears case-sensitively in the first message wins; with
        // no match or no message, the code is null.
        return PlatformHttpError(PlatformErrorCodes.values().find {
            message?.contains(it.code, ignoreCase = false) ?: false
        }?.code)
    }

    class HttpPlatformError {
        val message: String? = null
        private val type: String? = null
    }
}
