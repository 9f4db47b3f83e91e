package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.ResultError

/** This text as an error result. */
fun String.fromErrorMessage(): ResultError = ResultError(CommonError.OtherError(this))
