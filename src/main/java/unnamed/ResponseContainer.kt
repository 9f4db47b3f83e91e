package unnamed

import io.ktor.client.call.HttpClientCall
import io.ktor.http.ContentType
import io.ktor.utils.io.ByteReadChannel

/**
 * A response as the logging step reads it: its call, its content type and its body's bytes.
 */
class ResponseContainer(
    val call: HttpClientCall,
    private val contentType: ContentType?,
    val content: ByteReadChannel
) {
    fun contentType(): ContentType? = contentType
}
