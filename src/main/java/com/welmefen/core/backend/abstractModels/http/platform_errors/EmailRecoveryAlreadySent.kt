/*
 * Pairs the fragment for an already sent recovery email with CommonError.RecoveryAlreadySent,
 * exposing both through the PlatformErrorApi code and common error properties.
 */
package com.welmefen.core.backend.abstractModels.http.platform_errors

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.PlatformErrorApi
import com.welmefen.core.backend.abstractModels.http.PlatformErrorCodes

class EmailRecoveryAlreadySent: PlatformErrorApi {
    override val code: String = PlatformErrorCodes.EmailRecoveryAlreadySent.code
    override val commonErrorForPlatformError: CommonError = CommonError.RecoveryAlreadySent()
}
