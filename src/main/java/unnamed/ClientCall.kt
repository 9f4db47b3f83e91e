package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

/** Ktor's client call under the name the response steps take it by. */
typealias ClientCall = io.ktor.client.call.HttpClientCall

/** The response's Content-Type; null when it has none. */
fun HttpResponse.parseContentType(): ContentType? = contentType()
