package unnamed

import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * Posts the given events as JSON to the backend's event endpoint.
 */
class SendDataSuspendLambda(
  private val api: BackendApiImpl,
  private val events: List<DataWithInfoAndProperties>
) : suspend () -> Unit {

  /**
   * Sends the events as the body, with the stored token in a "token" header, marked as JSON.
   */
  override suspend fun invoke() {
    api.client.post(api.baseUrl + "/api/v1/event") {
      setBody(events)
      header("token", api.token)
      headers.append("Content-Type", "application/json")
    }
  }
}
