/*
 * Pairs the region-unavailability fragment with CommonError.VPNError, exposing both through the
 * PlatformErrorApi code and common error properties for this platform error.
 */
package com.welmefen.core.backend.abstractModels.http.platform_errors

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.PlatformErrorApi
import com.welmefen.core.backend.abstractModels.http.PlatformErrorCodes

class NotAvailableInYourRegion: PlatformErrorApi {
    override val code: String = PlatformErrorCodes.NotAvailableInYourRegion.code
    override val commonErrorForPlatformError: CommonError = CommonError.VPNError()
}
