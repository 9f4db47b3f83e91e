package unnamed

import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

/**
 * Implements an API interface such as [CoreApi] from its [Post], [Get], [GetRequest], [Body] and
 * [Query] annotations, sending JSON with Gson over Ktor's CIO engine: CIO sends the body of a GET,
 * which [Get] calls need and OkHttp refuses. A failure status throws [RequestException].
 */
class RestApiFactory(
    private val baseUrl: String = ServerAddresses.apiBaseUrl,
    private val client: HttpClient = HttpClient(CIO)
) {
    private val gson = Gson()

    fun <T> create(api: Class<T>): T = api.cast(Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, method, args ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance method.invoke(this, *args.orEmpty())
        @Suppress("UNCHECKED_CAST")
        val continuation = args.last() as Continuation<Any?>
        val call: suspend () -> Any? = { execute(method, args) }
        call.startCoroutineUninterceptedOrReturn(continuation)
    })

    private suspend fun execute(method: Method, args: Array<Any?>): Any? = try {
        val (httpMethod, path) = method.getAnnotation(Post::class.java)?.let { HttpMethod.Post to it.path }
            ?: method.getAnnotation(Get::class.java)?.let { HttpMethod.Get to it.path }
            ?: HttpMethod.Get to method.getAnnotation(GetRequest::class.java).path
        val response = client.request(baseUrl.trimEnd('/') + path) {
            this.method = httpMethod
            method.parameterAnnotations.forEachIndexed { i, annotations ->
                annotations.forEach {
                    when {
                        it is Query -> parameter(it.name, args[i])
                        it is Body && args[i] != null -> setBody(TextContent(gson.toJson(args[i]), ContentType.Application.Json))
                    }
                }
            }
        }
        val text = response.bodyAsText()
        if (!response.status.isSuccess()) {
            throw RequestException(RequestException.Response(response.status.value, RequestException.Content(text)), "HTTP ${response.status}")
        }
        // A suspend function's result type is the lower bound of its continuation's type argument
        val type = ((method.genericParameterTypes.last() as ParameterizedType).actualTypeArguments[0] as WildcardType).lowerBounds[0]
        gson.fromJson<Any?>(text, type)
    } catch (e: Exception) {
        suspendAndThrow(e)
    }

    /**
     * Throws [e] only after suspending, so a checked exception reaches the caller as it is rather
     * than wrapped by the proxy.
     */
    private suspend fun suspendAndThrow(e: Exception): Nothing = suspendCoroutineUninterceptedOrReturn { continuation ->
        Dispatchers.Default.dispatch(continuation.context) { continuation.intercepted().resumeWithException(e) }
        COROUTINE_SUSPENDED
    }
}
