// Stand-in for the trading platform's servers (and the app's own API), for tests and the start
// command: a small router over the JDK's HTTP server.
package stubs.platform

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

class Request(private val exchange: HttpExchange, val pathParams: List<String>) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.path
    val body: String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    val cookies: Map<String, String> = exchange.requestHeaders["Cookie"].orEmpty()
        .flatMap { it.split(';') }
        .mapNotNull { part -> part.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim() } }
        .toMap()

    /** The body as a JSON object, whether sent as JSON or as a form; query parameters fill the gaps. */
    val json: JsonObject by lazy {
        val parsed = runCatching { JsonParser.parseString(body) }.getOrNull()
        val obj = if (parsed != null && parsed.isJsonObject) parsed.asJsonObject
        else JsonObject().also { o -> parseForm(body).forEach { (k, v) -> o.addProperty(k, v) } }
        query.forEach { (k, v) -> if (!obj.has(k)) obj.addProperty(k, v) }
        obj
    }

    /** The first of [keys] present in the body, as text. */
    fun field(vararg keys: String): String? = keys.firstNotNullOfOrNull { key ->
        json.get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    }

    private companion object {
        fun parseForm(raw: String?): Map<String, String> = raw.orEmpty().split('&')
            .filter { '=' in it }
            .associate { pair ->
                val (k, v) = pair.split('=', limit = 2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
    }
}

class Reply(
    val status: Int,
    val body: String,
    val contentType: String = "application/json; charset=utf-8",
    val headers: List<Pair<String, String>> = emptyList(),
) {
    companion object {
        fun json(value: Any?, status: Int = 200, headers: List<Pair<String, String>> = emptyList()) =
            Reply(status, if (value is JsonElement) value.toString() else gson.toJson(value), headers = headers)

        fun html(text: String, status: Int = 200, headers: List<Pair<String, String>> = emptyList()) =
            Reply(status, text, "text/html; charset=utf-8", headers)

        /** An error body as the platform's ErrorResponse reads it. */
        fun platformError(message: String, status: Int = 400) =
            json(mapOf("errors" to listOf(mapOf("message" to message, "type" to "error"))), status)
    }
}

/** Serves the routes added with [route] on 127.0.0.1; a path pattern's groups become [Request.pathParams]. */
class HttpStandIn(port: Int) {
    private class Route(val method: String?, val pattern: Regex, val handler: (Request) -> Reply)

    private val routes = mutableListOf<Route>()
    private val executor: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-http").apply { isDaemon = true } }
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun route(method: String?, pattern: String, handler: (Request) -> Reply) {
        routes += Route(method, Regex(pattern), handler)
    }

    fun start() {
        server.executor = executor
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.start()
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val reply = try {
            val candidates = routes.mapNotNull { r -> r.pattern.matchEntire(path)?.let { r to it } }
            val match = candidates.firstOrNull { it.first.method == null || it.first.method == exchange.requestMethod }
            when {
                match != null -> match.first.handler(Request(exchange, match.second.groupValues.drop(1)))
                candidates.isNotEmpty() -> Reply.json(mapOf("error" to "Method not allowed"), 405)
                else -> Reply.json(mapOf("error" to "Not found: $path"), 404)
            }
        } catch (e: Exception) {
            Reply.json(mapOf("error" to e.toString()), 500)
        }
        val bytes = reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }
}
