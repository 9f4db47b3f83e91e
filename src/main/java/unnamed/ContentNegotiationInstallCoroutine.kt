package unnamed

import io.ktor.http.parseHeaderValue
import java.nio.charset.Charset

internal class ContentNegotiationInstallCoroutine(
    private val plugin: ContentNegotiationPlugin
) {

    suspend operator fun invoke(
        pipeline: PipelineCall<Any>,
        context: ContentNegotiationConvertContext
    ) {
        val (typeInfo, body) = context

        // Only handle CoroutineChannelLike
        if (body !is CoroutineChannelLike) return

        // The raw channel was requested, nothing to convert
        if (typeInfo.type == CoroutineChannelLike::class) return

        val call = pipeline.context as ClientCall

        // Parse Content-Type from response headers
        val contentType = call.response.parseContentType() ?: return

        // Filter registered converters that match the Content-Type
        val matchedConverters = plugin.registrations.filter { it.matcher.match(contentType) }
        if (matchedConverters.isEmpty()) return

        // Performs conversion with the first supported charset from the Accept-Charset request header, UTF-8 otherwise
        val result = matchedConverters.firstNotNullOfOrNull { converter ->
            var charset: Charset = Charsets.UTF_8
            // Header values are visited in comparator order, so the first supported one wins.
            for (headerValue in parseHeaderValue(call.request.headers["Accept-Charset"])
                .sortedWith(HeaderValueComparator())) {
                val name = headerValue.value
                // A wildcard ends the search, keeping UTF-8 instead of any charset listed after
                // it.
                if (name == "*") break
                if (Charset.isSupported(name)) {
                    charset = Charset.forName(name)
                    break
                }
            }

            // A null result moves on to the next matching converter; if every one returns null,
            // nothing proceeds.
            converter.converter.serialize(charset, typeInfo, body)
        } ?: return

        // Proceeds with the subsequent pipeline
        pipeline.proceedWith(ContentNegotiationConvertContext(typeInfo, result))
    }
}
