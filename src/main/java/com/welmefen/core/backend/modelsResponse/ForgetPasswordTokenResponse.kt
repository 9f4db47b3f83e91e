package com.welmefen.core.backend.modelsResponse

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.setCookie

/**
 * The password recovery page: it carries the CSRF token in its <meta name="csrf-token"> and sets
 * the laravel_session cookie that the recovery request must send back.
 */
class ForgetPasswordTokenResponse(
    private val response: HttpResponse
) {
    /** The CSRF token and the laravel_session cookie's value; empty where the page has none. */
    suspend fun toHeaderPair(): Pair<String, String> {
        val csrfToken = Regex("""<meta\s+name="csrf-token"\s+content="([^"]*)"""").find(response.bodyAsText())?.groupValues?.get(1)
        val laravelSession = response.setCookie().firstOrNull { it.name == "laravel_session" }?.value
        return (csrfToken ?: "") to (laravelSession ?: "")
    }
}
