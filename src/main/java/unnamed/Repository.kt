/*
 * Checks upload API responses and publishes each outcome to the shared uploadResult live data as a
 * Resource. Subclasses supply uploadFile, uploadSign and uploadService, and callers pass responses
 * through processResponse. processResponse returns the response only when it can be used further;
 * otherwise it posts a status-2 error through postResult and returns null. Construction also
 * starts DispatchRunnable3 on the io executor.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.jivosite.sdk.model.pojo.media.MediaSignResponse
import com.jivosite.sdk.model.pojo.response.Response

abstract class Repository(schedulers: SchedulersProvider) {
    val uploadResult: ResultMediatorLiveData<Resource<String>> = ResultMediatorLiveData()
    abstract fun uploadFile(fileHost: String?, uploadHost: String, body: UploadRequest): LiveData<*>
    abstract fun uploadSign(): LiveData<ApiResponse<MediaSignResponse>>
    abstract val uploadService: UploadServiceHolder

    fun postResult(result: Resource<String>) {
        // A value equal to the current one is not set again, so observers are not notified twice
        // for the same outcome.
        if (uploadResult.value != result) {
            uploadResult.setValue(result)
        }
    }

    fun <T> processResponse(response: ApiResponse<T>?): ApiResponse<T>? {
        // Only 2xx responses can pass. A 2xx response with a null body is returned unchanged, and
        // nothing is posted.
        if (response != null && response.code in 200..299) {
            val body = response.body ?: return response
            if (body is Response) {
                // When this check is false, each string from the body's list becomes a key with an
                // empty value in the UploadException, and the method returns null at its end.
                if (!body.dyMQ8owH71Dpoe0vKYtO6K()) {
                    val map: MutableMap<String, String> = HashMap()
                    for (str in body.gjghIiNxpycqkM6zBLmw8F7DTrzdB() ?: emptyList()) {
                        map[str] = ""
                    }
                    val uploadException = UploadException(map)
                    val localizedMessage = uploadException.getLocalizedMessage()
                    postResult(
                        Resource(
                            status = 2,
                            error = uploadException
                        )
                    )
                } else {
                    return response
                }
            } else {
                // A body of any other type is reported as wrong_body_class.
                postResult(
                    Resource(
                        status = 2,
                        error = UploadException(
                            ErrorFactory.create(
                                ErrorInfo(
                                    "wrong_body_class",
                                    ""
                                )
                            )
                        )
                    )
                )
                return null
            }
        } else if (response != null) {
            val localizedMessage2 = response.error?.getLocalizedMessage()
            postResult(
                Resource(
                    status = 2,
                    error = response.error
                )
            )
        } else {
            // A null response is logged and posted as an error that carries no exception.
            SdkLogger.logError("There is something wrong in UploadResource")
            postResult(Resource(status = 2, error = null))
        }
        return null
    }

    class Dependencies(schedulers: SchedulersProvider) {
        var uploadSign: (() -> LiveData<ApiResponse<MediaSignResponse>>)? = null
        var uploadService: (() -> UploadServiceHolder)? = null
        var uploadFileFn: ((String?, String, FileRequestBody) -> LiveData<ApiResponse<Void>>)? = null
        val schedulers: SchedulersProvider

        init {
            this.schedulers = schedulers
        }
    }

    init {
        schedulers.ioExecutor().execute(DispatchRunnable3(15, this, schedulers))
    }
}
