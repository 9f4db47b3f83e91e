/*
 * Pairs the EmailNotFound message fragment with CommonError.EmailNotExists, so a platform error
 * carrying that code can be reported as the common error.
 */
package com.welmefen.core.backend.abstractModels.http.platform_errors

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.PlatformErrorApi
import com.welmefen.core.backend.abstractModels.http.PlatformErrorCodes

class EmailCannotBeUsed: PlatformErrorApi {
    override val code: String = PlatformErrorCodes.EmailNotFound.code
    override val commonErrorForPlatformError: CommonError = CommonError.EmailNotExists()
}
