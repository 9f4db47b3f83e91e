package unnamed

import io.ktor.client.HttpClient
import kotlin.coroutines.cancellation.CancellationException

/** The app's events API at [baseUrl] (the app's API address), authorised by [token]. */
class BackendApiImpl(
    val token: String,
    host: String,
    clientFactory: DefaultHttpClientFactory
) {
    val baseUrl: String = host.trimEnd('/')

    val client: HttpClient = clientFactory.create()

    /** Posts [events] in one request; any failure but cancellation is the result's. */
    suspend fun sendEvents(events: List<DataWithInfoAndProperties>): kotlin.Result<Unit> = try {
        kotlin.Result.success(SendDataSuspendLambda(this, events).invoke())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        kotlin.Result.failure(e)
    }
}
