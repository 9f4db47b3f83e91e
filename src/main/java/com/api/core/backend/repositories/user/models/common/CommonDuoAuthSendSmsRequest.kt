/*
 * Request model pairing a token string with a DuoAuthType value, both kept private.
 */
package com.api.core.backend.repositories.user.models.common

import com.api.core.backend.domain.models.requestModels.DuoAuthType

data class CommonDuoAuthSendSmsRequest(
        private var token: String,
        private var type: DuoAuthType
)
