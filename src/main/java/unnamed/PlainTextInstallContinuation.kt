package unnamed

import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.util.pipeline.PipelineContext

/**
 * Reads a channel body into a String when the expected type is String,
 * using the response charset or the plugin's fallback charset.
 */
suspend inline fun PlainTextInstallContinuation(plugin: PlainTextPlugin, scope: PipelineContext<Any, *>, subject: PipelineSubject) {
    val subjectInfo = subject.typeInfo
    val subjectType = subjectInfo.type
    // Only String targets are decoded; every other type returns without proceeding, leaving the
    // subject unchanged.
    if (subjectType != String::class) return

    val body = subject.body as? CoroutineChannelLike ?: return
    val channel = body.receiveAll()
    val call = scope.call as ClientCall
    val contentType = call.response.contentType()
    val charset = contentType?.charset()
    // The plugin's default charset applies when there is no Content-Type or it has no charset
    // parameter.
    val result = TextDecoder.decode(channel, charset ?: plugin.defaultCharset)
    val transformed = PipelineSubject(subjectInfo, result)
    scope.proceedWith(transformed)
}
