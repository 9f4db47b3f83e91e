/*
 * Wraps a string in an OkHttp response body of the given media type.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

object ResponseBodyFactory {
    fun create(content: String, contentType: MediaType?): ResponseBody = content.toResponseBody(contentType)
}
