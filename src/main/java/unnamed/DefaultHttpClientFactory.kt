package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

/**
 * The events API's client: Ktor over CIO as the app's API client, with JSON bodies; a failure
 * status throws, so the send counts as failed.
 */
object DefaultHttpClientFactory {
    fun create(): HttpClient = HttpClient(CIO) {
        expectSuccess = true
        install(ContentNegotiation) {
            json()
        }
    }
}
