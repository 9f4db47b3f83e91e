/*
 * Pairs the invalid email or password fragment with CommonError.IncorrectCredentials, giving the
 * PlatformErrorApi contract both the matching code and the common error.
 */
package com.welmefen.core.backend.abstractModels.http.platform_errors

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.PlatformErrorApi
import com.welmefen.core.backend.abstractModels.http.PlatformErrorCodes

class IncorrectEmailOrPassword: PlatformErrorApi {
    override val code: String = PlatformErrorCodes.IncorrectEmailOrPassword.code
    override val commonErrorForPlatformError: CommonError = CommonError.IncorrectCredentials()
}
