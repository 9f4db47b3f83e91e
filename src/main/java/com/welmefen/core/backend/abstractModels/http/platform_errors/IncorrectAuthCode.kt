/*
 * Pairs the invalid PIN-code fragment from PlatformErrorCodes with CommonError.DuoAuthInvalidCode,
 * exposing both as the PlatformErrorApi code and its common error.
 */
package com.welmefen.core.backend.abstractModels.http.platform_errors

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.PlatformErrorApi
import com.welmefen.core.backend.abstractModels.http.PlatformErrorCodes

class IncorrectAuthCode: PlatformErrorApi {
    override val code: String = PlatformErrorCodes.IncorrectAuthCode.code
    override val commonErrorForPlatformError: CommonError = CommonError.DuoAuthInvalidCode()
}
