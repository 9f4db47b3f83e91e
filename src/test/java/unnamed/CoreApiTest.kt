/*
 * Tests CoreApi, built by RestApiFactory against a local StandInServer, and PlatformErrorHandler,
 * which turns failed calls into ResultError values carrying a CommonError. Each test starts from
 * its own server, which the class field creates and the @After method closes. coreApi() must run
 * after the server has started, because it writes the server's API address into the property the
 * factory is created with. The error tests take failures from three sources: a refused API call, a
 * raw sign-in refusal read with the JDK HttpClient, and a connection to a server that was closed
 * before the call.
 */
package unnamed

import com.api.core.backend.domain.models.requestModels.ConfigRequest
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.requests.AddUserRequest
import com.api.core.backend.repositories.user.models.requests.GetUserDataRequest
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectEmailOrPassword
import com.welmefen.core.backend.abstractModels.http.platform_errors.NotAvailableInYourRegion
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.platform.StandInServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

@RunWith(RobolectricTestRunner::class)
class CoreApiTest {

    /**
     * JUnit makes a new test-class instance for each test, so each test gets a fresh server with
     * empty state.
     */
    private val server = StandInServer().start()
    /**
     * Only these two platform error types are known to the handler; the sign-in refusals below are
     * expected to match one of them.
     */
    private val handler = PlatformErrorHandler(setOf(IncorrectEmailOrPassword(), NotAvailableInYourRegion()))

    private fun coreApi(): CoreApi {
        // The property is set before create, so each API object points at the server of its own
        // test.
        System.setProperty("app.api.url", server.apiBaseUrl)
        return RestApiFactory().create(CoreApi::class.java)
    }

    @After
    fun stop() = server.close()

    @Test
    fun apiClientReadsConfigAndSendsBodiesOnGet() = runBlocking {
        val api = coreApi()

        val config = api.getConfig(ConfigRequest("com.qexpress.tool", "1.0", "de", false, false, "", "de", "de", "android", ""))
            .toCommonConfig()!!
        assertEquals("DE", config.country)
        assertEquals(server.platformBaseUrl.substringAfter("://"), config.domain)
        assertEquals(server.webSocketUrl, config.serversList.single().address)

        // addUser and getUser share the server's state, so the account added here is the one read
        // back.
        assertEquals(true, api.addUser(AddUserRequest(7, "EUR", "user@example.com", "DE", 1)).result)
        val user = api.getUser(GetUserDataRequest("user@example.com", null, null, null)).result!!
        assertEquals("user@example.com", user.email)
    }

    @Test
    fun refusedRequestBecomesResultError() = runBlocking {
        val api = coreApi()

        // No such user exists, so the call fails. The handler catches the failure and returns a
        // ResultError instead of throwing.
        val result = handler.tryOrNullWithError { ResultOk(api.getUser(GetUserDataRequest("nobody@example.com", null, null, null))) }

        assertTrue(result is ResultError)
    }

    @Test
    fun platformErrorBodyBecomesMatchingCommonError() {
        // Posts a wrong password straight to the platform's sign-in. It wraps the status code and
        // body in a RequestException, the shape fromException reads.
        fun signInRefusal(): RequestException {
            val answer = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create(server.platformBaseUrl + "/api/v1/sign-in"))
                    .POST(HttpRequest.BodyPublishers.ofString("""{"email":"user@example.com","password":"wrong"}""")).build(),
                HttpResponse.BodyHandlers.ofString()
            )
            return RequestException(RequestException.Response(answer.statusCode(), RequestException.Content(answer.body())), null)
        }
        // With the account present, the refusal is for the password, not for an unknown email.
        server.addAccount("user@example.com", "secret")

        assertTrue(handler.fromException(signInRefusal()).error is CommonError.IncorrectCredentials)
        // The same request, with the region blocked on the server, maps to the VPN error instead.
        server.state.regionBlocked = true
        assertTrue(handler.fromException(signInRefusal()).error is CommonError.VPNError)
        // With no response at all, the exception's message becomes the error text.
        assertTrue(handler.fromException(RequestException(null, "HTTP 500")).error.text == "HTTP 500")
    }

    @Test
    fun connectionFailureBecomesTheSafeRequestsError() = runBlocking {
        val api = coreApi()
        // The API was built while the server was up, so the call below fails at the connection.
        server.close()

        // The same connection failure gives different errors through the two helpers:
        // NotWebSocketConnection here, VPNError from the Default variant.
        val error = handler.tryOrNullWithError { ResultOk(api.getTimestamp()) } as ResultError
        assertTrue(error.error is CommonError.NotWebSocketConnection)
        val defaultError = handler.tryOrNullWithErrorDefault { api.getTimestamp() } as ResultError
        assertTrue(defaultError.error is CommonError.VPNError)
    }
}
