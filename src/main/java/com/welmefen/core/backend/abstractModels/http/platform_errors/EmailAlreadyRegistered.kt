/*
 * Ties the email-already-in-use message fragment to CommonError.EmailAlreadyRegistered, giving the
 * PlatformErrorApi contract both a code string and the common error reported in its place.
 */
package com.welmefen.core.backend.abstractModels.http.platform_errors

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.PlatformErrorApi
import com.welmefen.core.backend.abstractModels.http.PlatformErrorCodes

class EmailAlreadyRegistered: PlatformErrorApi {
    override val code: String = PlatformErrorCodes.EmailAlreadyInUse.code
    override val commonErrorForPlatformError: CommonError = CommonError.EmailAlreadyRegistered()
}
