/*
 * Pairs the ManyRequestsForSendPin fragment with CommonError.TooManyRequests, the same common
 * error TooManyRequestErr uses, so both codes end in one common error.
 */
package com.welmefen.core.backend.abstractModels.http.platform_errors

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.PlatformErrorApi
import com.welmefen.core.backend.abstractModels.http.PlatformErrorCodes

class ManyRequestsForSendPin: PlatformErrorApi {
    override val code: String = PlatformErrorCodes.ManyRequestsForSendPin.code
    override val commonErrorForPlatformError: CommonError = CommonError.TooManyRequests()

}
