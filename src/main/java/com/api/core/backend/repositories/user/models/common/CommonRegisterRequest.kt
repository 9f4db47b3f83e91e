/*
 * Holds sign-up data; clientType defaults to "web", and subId1 defaults to null when callers omit
 * them.
 */
package com.api.core.backend.repositories.user.models.common

data class CommonRegisterRequest(
    var login: String,
    var password: String,
    var lang: String,
    private var clientType: String = "web",
    var referId: String,
    var subId: String,
    var captcha: String?,
    var currency: String?,
    private val subId1: String? = null
)
