/*
 * Pairs the TooManyRequests fragment with CommonError.TooManyRequests; ManyRequestsForSendPin maps
 * to the same common error, though its code string differs.
 */
package com.welmefen.core.backend.abstractModels.http.platform_errors

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.PlatformErrorApi
import com.welmefen.core.backend.abstractModels.http.PlatformErrorCodes

class TooManyRequestErr: PlatformErrorApi {
    override val code: String = PlatformErrorCodes.TooManyRequests.code
    override val commonErrorForPlatformError: CommonError = CommonError.TooManyRequests()
}
