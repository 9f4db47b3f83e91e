/*
 * Observes one upload call and reacts according to caseIndex: 0 handles a sign response, and any
 * other value handles a file upload. Both branches first detach source from
 * repository.uploadResult and run the value through processResponse, which has already posted an
 * error when it returns null.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.jivosite.sdk.model.pojo.media.MediaSignResponse

class ResourceObserver(val repository: Repository, val source: LiveData<*>, val extra: Any?, val caseIndex: Int) : ValueObserver<Any?> {
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                repository.uploadResult.removeObserver(source)
                val processedResponse0 = repository.processResponse<MediaSignResponse>(value as ApiResponse<MediaSignResponse>?)
                // A usable sign response is handed to a ResourceTask on the main executor; in this
                // branch extra must be the SchedulersProvider.
                if (processedResponse0 != null) {
                    (extra as SchedulersProvider).mainExecutor().execute(ResourceTask(9, repository, processedResponse0, extra))
                }
            }
            else -> {
                val host = extra as String?
                repository.uploadResult.removeObserver(source)
                val processed = repository.processResponse<Void>(value as ApiResponse<Void>?)
                if (processed != null) {
                    // In the upload branch extra is the host string, and only the first Location
                    // header value is used.
                    val list = processed.headers?.get("Location")
                    val str = list?.get(0)
                    // With no Location header, the result is an empty_headers error instead of a
                    // joined URL.
                    repository.postResult(if (str != null) Resource(
                            status = 1,
                            value = UrlUtils.join(host, str)
                    ) else Resource(
                            status = 2,
                            error = UploadException(
                                    ErrorFactory.create(ErrorInfo(
                                            "empty_headers",
                                            ""
                                    ))
                            )
                    ))
                }
            }
        }
    }
}
