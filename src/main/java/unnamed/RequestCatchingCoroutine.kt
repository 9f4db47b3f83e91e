/*
 * Logs a request failure along with its stack trace, then emits a generic error carrying the short
 * message to the flow collector.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.ResultError
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<ResultError>.catching(throwable: Throwable) {
    val displayName = throwable::class.simpleName
    val message = "$displayName encountered when executing request."
    val errorMessage = """
            $message
            Stacktrace:
            ${throwable.stackTraceString}
        """

    Logger.log(errorMessage)
    // Only the short message reaches collectors, while the stack trace goes to the log.
    emit(ResultError(CommonError.OtherError(message)))
}
