package com.welmefen.core.backend.modelsResponse

import com.api.core.backend.repositories.user.models.common.CommonForgotPasswordResponse
import unnamed.SuccessResult

/** A recovery request the platform accepted: the [token] of the reset link it e-mailed. */
class RecoverPasswordResponse(
    private val token: String
) : SuccessResult<CommonForgotPasswordResponse> {
    override fun toDomainModel(): CommonForgotPasswordResponse = CommonForgotPasswordResponse(token)
}
