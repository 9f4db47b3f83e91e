/*
 * Declares how suspending requests are run and how their failures become ResultError values. Two
 * default wrappers call the three conversion methods from their catch blocks and rethrow
 * cancellation.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

interface SafeRequestsApi {

    fun fromCommonError(commonError: CommonError): ResultError
    fun fromRequestException(requestException: RequestException): ResultError
    fun fromErrorMessage(message: String): ResultError

    suspend fun <T> executeRequest(block: suspend () -> T): CommonResult<T>

    /**
     * Wraps the value in ResultOk. A ConnectException becomes the VPN error code, and any other
     * throwable reports only its simple class name, such as IllegalStateException.
     */
    suspend fun <T> tryOrNullWithErrorDefault(block: suspend () -> T): CommonResult<T> {
        return try {
            ResultOk(block())
        } catch (e: ConnectException) {
            val commonError = CommonError.create(CommonError.Codes.VPN.code)
            ResultError(commonError)
        } catch (e: RequestException) {
            fromRequestException(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            fromErrorMessage(e.javaClass.simpleName)
        }
    }

    suspend fun <T> tryOrNull(block: suspend () -> T): CommonResult<out T>

     /**
      * The block already returns a CommonResult, which is passed through. Both unknown-host and
      * connect failures map to NotWebSocketConnection.
      */
     suspend fun <T> tryOrNullWithError(block: suspend () -> CommonResult<T>): CommonResult<T> {
         return try {
            block()
        } catch (e: SocketTimeoutException) {
            fromCommonError(CommonError.TimeoutException())
        } catch (e: ConnectException) {
            fromCommonError(CommonError.NotWebSocketConnection())
        } catch (e: RequestException) {
            fromRequestException(e)
        } catch (e: UnknownHostException) {
            fromCommonError(CommonError.NotWebSocketConnection())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Uses the exception message, or the fully qualified class name when the message is
            // null.
            fromErrorMessage((e.message ?: e.javaClass.name))
        }
    }
}
