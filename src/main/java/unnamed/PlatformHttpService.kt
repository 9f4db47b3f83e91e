package unnamed

import com.api.core.backend.domain.models.resultModels.ResultOk
import com.google.gson.Gson
import com.welmefen.core.backend.modelsRequest.LoginDuoReqImpl
import com.welmefen.core.backend.modelsRequest.LoginReqImpl
import com.welmefen.core.backend.modelsRequest.RegisterReqImpl
import com.welmefen.core.backend.modelsResponse.AuthorizationResponseImpl
import com.welmefen.core.backend.modelsResponse.CurrencyResponseImpl
import com.welmefen.core.backend.modelsResponse.DigestResponse
import com.welmefen.core.backend.modelsResponse.RecoverPathResponse
import com.welmefen.core.backend.modelsResponse.TransactionsResponse
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import io.ktor.http.parameters

/**
 * The trading platform's HTTP side: sign-in, sign-up, the two-factor step, password recovery, the
 * cabinet's digest, balances history and currencies, at the full addresses the callers give. Like
 * [RestApiFactory] it sends JSON with Gson over Ktor's CIO engine; the cookies the platform sets
 * (its laravel_session) are kept and sent back. A failure status throws [RequestException] with the answer, from which
 * [PlatformErrorHandler] reads the platform's error.
 */
class PlatformHttpService(
    private val client: HttpClient = HttpClient(CIO) { install(HttpCookies) }
) {
    private val gson = Gson()

    internal suspend fun login(url: String, body: LoginReqImpl): AuthorizationResponseImpl = read(post(url, body))

    internal suspend fun loginDuo(url: String, body: LoginDuoReqImpl): AuthorizationResponseImpl = read(post(url, body))

    /** [referId] goes with the request as its "ref" parameter too. */
    suspend fun register(url: String, body: RegisterReqImpl, referId: String): AuthorizationResponseImpl =
        read(post(url, body) { parameter("ref", referId) })

    /**
     * An account page of the platform, whose "window.settings" line UserHtmlResponse reads. The
     * kept [session] goes as the web views send it (App-Session): a session kept from an earlier
     * run has none of the cookies this client keeps.
     */
    suspend fun accountPage(url: String, session: String): String =
        checked(client.get(url) { header("App-Session", session) }).bodyAsText()

    /** The password recovery page, read by ForgetPasswordTokenResponse. */
    suspend fun forgetPasswordToken(url: String): HttpResponse = checked(client.get(url))

    /**
     * Asks for a reset link for [loginOrEmail] as the recovery page's form does: with the page's
     * session cookie ([laravelSession], "laravel_session=...") and CSRF token, from the platform's
     * origin [sessionPath].
     */
    suspend fun recoverPassword(
        recoverPath: String,
        laravelSession: String,
        csrToken: String,
        loginOrEmail: String,
        sessionPath: String,
        referer: String
    ): ResultOk<RecoverPathResponse> {
        val response = client.submitForm(recoverPath, parameters { append("email", loginOrEmail) }) {
            header(HttpHeaders.Cookie, laravelSession)
            header("X-CSRF-TOKEN", csrToken)
            header(HttpHeaders.Origin, sessionPath)
            header(HttpHeaders.Referrer, referer)
        }
        return ResultOk(read(checked(response)))
    }

    suspend fun digest(url: String): DigestResponse = read(checked(client.get(url)))

    internal suspend fun balancesHistory(url: String): TransactionsResponse = read(checked(client.get(url)))

    internal suspend fun currencies(url: String): CurrencyResponseImpl = read(checked(client.get(url)))


    private suspend fun post(url: String, body: Any, block: HttpRequestBuilder.() -> Unit = {}): HttpResponse = checked(
        client.post(url) {
            setBody(TextContent(gson.toJson(body), ContentType.Application.Json))
            block()
        }
    )

    private suspend fun checked(response: HttpResponse): HttpResponse {
        if (!response.status.isSuccess()) {
            throw RequestException(RequestException.Response(response.status.value, RequestException.Content(response.bodyAsText())), "HTTP ${response.status}")
        }
        return response
    }

    private suspend inline fun <reified T> read(response: HttpResponse): T = gson.fromJson(response.bodyAsText(), T::class.java)
}
