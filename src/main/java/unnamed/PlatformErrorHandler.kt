package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.PlatformErrorApi
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.welmefen.core.backend.abstractModels.http.ErrorResponse
import com.welmefen.core.backend.abstractModels.http.HttpPlatformResponse
import com.welmefen.core.backend.abstractModels.http.PlatformHttpError
import java.io.StringReader

/**
 * In addition to errors, from [ErrorHandlerBase], processes [ErrorResponse] answers.
 *
 * When [ErrorResponse] is found,
 * platform error is converted to the matching [CommonError].
 */
class PlatformErrorHandler(
  platformErrors: Set<PlatformErrorApi>
) : ErrorHandlerBase(platformErrors) {

  /**
   * Lazily created reader for [ErrorResponse] bodies
   */
  private val deserializer by lazy {
    JsonMapper().adapterFor(ErrorResponse::class.java)
  }

  /**
   * Convert request exception to ERROR result
   * by finding platform error. If no error is found - fallback to default error
   */
  override fun fromException(exception: RequestException): ResultError {

    var platformResponse: ErrorResponse? = null

    // A null response or content makes the !! throw; the catch turns that into a null result so
    // the fallbacks below still apply.
    try {
      val messageSource = exception.response?.content?.text()

      // deserialize error from http response
      platformResponse = deserializer.read(JsonStreamReader(StringReader(messageSource!!))) as? ErrorResponse

    } catch (e: Exception) {

      // we don't expect any exceptions to
      // appear when deserializing results,
      // but still have to handle this case (ignoring exception)
      platformResponse = null
    }

    // Order: parsed platform error, then the exception's own message, then the exception class
    // name as a last resort.
    return platformResponse?.findPlatformError()?.let(::toResultError)
        ?: exception.errorMessage?.let(::fromErrorMessage)
        ?: fromErrorMessage(RequestException::class.java.name)
  }

  /**
   * Runs [block] and turns a response carrying platform errors into an error result
   */
  override suspend fun <T> httpWithErrorPlatform(block: suspend () -> T): CommonResult<T> = tryOrNullWithError {
    with(block()) {
      if (this is HttpPlatformResponse) {
        // A null or empty errors list counts as success; otherwise the first error is
        // converted, not the whole list.
        if (errors?.isNotEmpty() == true) {
          return@with toResultError(platformError = findPlatformError())
        }
      }

      ResultOk(this)
    }
  }

  /**
   * Maps the platform error code to a configured [CommonError], falling back to the unexpected error code
   */
  fun toResultError(platformError: PlatformHttpError): ResultError {
    // A null code becomes the string "null", which matches only a code of "null".
    val code = platformError.code.toString()

    val message = (platformError.code ?: CommonError.Codes.UnexpectedError).toString()

    // The first configured entry with an equal code wins; later duplicates are ignored.
    val foundCode = platformErrors.firstOrNull {
      it.code == code
    }?.commonErrorForPlatformError?.code ?: CommonError.Codes.UnexpectedError.code

    return ResultError(
      CommonError.create(foundCode, message, code)
    )
  }
}
