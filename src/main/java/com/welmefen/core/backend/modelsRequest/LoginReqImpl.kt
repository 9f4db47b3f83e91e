package com.welmefen.core.backend.modelsRequest

import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

internal class LoginReqImpl(
    private val email: String,
    @Ty6gmxIhRMZLtWwiWvqZhaAs53("h")
    private val hash: String,
    private val password: String
) {

    companion object {

        private val DEFAULT_AFFILIATE_ID = "null"
    }

    /**
     * Always the four-letter string "null", not a null value; no constructor sets it.
     */
    @Ty6gmxIhRMZLtWwiWvqZhaAs53("campaign_id")
    private val affId: String = DEFAULT_AFFILIATE_ID
}
