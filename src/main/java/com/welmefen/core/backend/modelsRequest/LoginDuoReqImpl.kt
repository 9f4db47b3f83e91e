package com.welmefen.core.backend.modelsRequest

import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

/**
 * Holds LoginReqImpl's fields plus session, code and keepCode, but no affId.
 */
internal class LoginDuoReqImpl(
    private val email: String,
    @Ty6gmxIhRMZLtWwiWvqZhaAs53("h")
    private val hash: String,
    private val password: String,
    private val session: String,
    private val code: String,
    @Ty6gmxIhRMZLtWwiWvqZhaAs53("keep_code")
    private val keepCode: Int
) {

    companion object
}
