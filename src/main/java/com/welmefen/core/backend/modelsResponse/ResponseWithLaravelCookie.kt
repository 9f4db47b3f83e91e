package com.welmefen.core.backend.modelsResponse

import okhttp3.Response

/** A response's laravel_session cookie, as its Set-Cookie headers give it. */
class ResponseWithLaravelCookie(private val response: Response) {
    fun laravelCookie(): String? = response.headers("Set-Cookie")
        .map { it.substringBefore(';') }
        .firstOrNull { it.substringBefore('=').trim() == "laravel_session" }
        ?.substringAfter('=')
}
