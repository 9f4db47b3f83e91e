/*
 * Adds fixed browser-style headers to outgoing requests and post-processes each response. Any
 * session cookie found in a response is saved in the background. The body is read once into a
 * string and rebuilt so callers can still read it. A failed response whose JSON lists errors gets
 * status 400.
 */
package unnamed

import com.welmefen.core.backend.abstractModels.http.ErrorResponse
import com.welmefen.core.backend.modelsResponse.ResponseWithLaravelCookie
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.StringReader

class LaravelSessionInterceptor(
    originProvider: BaseAppDataHandler,
    private val subIdProvider: SubIdProvider,
    appDataRepository: AppData,
    private val wsQueryParamsProvider: WsQueryParamsProvider,
    private val responseCookiesInterceptor: ResponseCookiesInterceptor,
    ciSessionProvider: SessionTokenStore,
    private val laravelSessionUseCase: PreferencesBaseUseCase,
) : OriginHeaderInterceptor(originProvider) {
    /**
     * The parser is created on first use, which only happens when an unsuccessful response with a
     * body needs parsing.
     */
    private val jsonParser by lazy(ParserProvider.jsonParserInit)

    override fun addHeaders(builder: okhttp3.Request.Builder, chain: InterceptorChain) = with(builder) {
        addHeader(
            name = "User-Agent",
            value = if (chain.request.url.path().contains("password-recovery")) {
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/112.0.0.0 Safari/537.36"
            } else {
                "Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/102.0.5005.78 " +
                        "Mobile Safari/537.36. webview_android_172 quotex webview"
            }
        )
        addHeader(
            name = "Accept",
            value = "application/json, text/javascript, */*; q=0.01"
        )
        addHeader(
            name = "X-Requested-With",
            value = "io.quotex"
        )
        Unit
    }

    override fun intercept(chain: InterceptorChain): HttpResponse {
        val response = super.intercept(chain)

        val newCookie = ResponseWithLaravelCookie(response).laravelCookie()
        if (newCookie != null) {
            // The save runs without being awaited, so returning the response never waits for the
            // cookie to be stored.
            GlobalScope.launch {
                laravelSessionUseCase.saveLaravelCookie(newCookie)
            }
        }
        val body = response.body
        // Reading the body consumes its stream, so every branch below must attach a new body built
        // from this string.
        val bodyString = body?.string()
        // Successful responses, and any response without a body, pass through with their status
        // unchanged.
        return if (!response.isUnsuccessful || bodyString == null) {
            HttpResponseBuilder(response).apply {
                this.body = bodyString?.run { ResponseBodyFactory.create(bodyString, body?.contentType()) }
            }.build()
        } else {
            val error = try {
                // A parse failure or a failed cast to ErrorResponse lands in the catch, which
                // returns the body text as received.
                jsonParser.read(JsonStreamReader(StringReader(bodyString))) as ErrorResponse
            } catch (e: Exception) {
                return HttpResponseBuilder(response).apply {
                    this.body = ResponseBodyFactory.create(bodyString, body?.contentType())
                }.build()
            }

            // A response that carries platform errors is reported as a bad request
            return if (!error.errors.isNullOrEmpty()) {
                HttpResponseBuilder(response).apply {
                    this.body = ResponseBodyFactory.create(bodyString, body?.contentType())
                    // Only the status changes; the error body text is kept unchanged.
                    code = 400
                }.build()
            } else {
                HttpResponseBuilder(response).apply {
                    this.body = ResponseBodyFactory.create(bodyString, body?.contentType())
                }.build()
            }
        }
    }
}
