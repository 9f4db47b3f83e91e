package com.api.core.backend.repositories.user.models.responses

import com.api.core.backend.domain.models.resultModels.HttpResponse
import com.api.core.backend.repositories.user.models.common.CommonShortUser

/**
 * The user as the app's API keeps it.
 */
class CommonShortUserResponse : HttpResponse<CommonShortUser>() {
    val result: CommonShortUser? = null

    val user get() = result
}
