package unnamed

import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText

/**
 * Appends a response body to the log: its content type, then its text between BODY START and
 * BODY END, read in the content type's charset (UTF-8 when it names none); a body that cannot be
 * read as text is written as omitted.
 */
suspend fun StringBuilder.writeResponseLog(contentType: ContentType?, content: ByteReadChannel) {
    appendLine("BODY Content-Type: $contentType")
    appendLine("BODY START")
    val charset = contentType?.charset() ?: Charsets.UTF_8
    val text = try {
        content.readRemaining().readText(charset)
    } catch (cause: Throwable) {
        null
    }
    appendLine(text ?: "[response body omitted]")
    append("BODY END")
}
