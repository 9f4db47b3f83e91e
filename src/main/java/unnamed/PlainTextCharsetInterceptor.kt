/*
 * Prepares outgoing request bodies in a Ktor pipeline: it first fills in a missing Accept-Charset
 * header, then rewraps String bodies as text/plain content with an explicit charset.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.charset
import io.ktor.http.content.TextContent
import io.ktor.http.withCharset
import io.ktor.util.pipeline.PipelineContext

class PlainTextCharsetInterceptor(private val plugin: HttpPlainText) {

    suspend operator fun invoke(scope: PipelineContext<Any, HttpRequestBuilder>, body: Any) {

        with(scope.context.headers) {
            // An existing Accept-Charset header is kept; only a missing one gets the plugin's
            // value.
            if (get(HttpHeaders.AcceptCharset) == null) {
                set(HttpHeaders.AcceptCharset, plugin.acceptCharset)
            }
        }

        if (body !is String) return

        val contentType = scope.context.headers[HttpHeaders.ContentType]?.let(ContentType::parse)

        // A String sent with a content type other than text/plain passes through unchanged.
        if (contentType != null && contentType.contentType != ContentType.Text.Plain.contentType) {
            return
        }

        val charset = contentType?.charset()

        val charsetFallback = charset ?: plugin.defaultCharset

        val contentWithCharset =
            TextContent(body, ContentType.Text.Plain.withCharset(charsetFallback))

        scope.proceedWith(contentWithCharset)
    }
}
