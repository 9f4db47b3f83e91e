package unnamed

import org.json.JSONObject

/** OneSignal's outcome events client over its API [client]; each service submits an outcome event its own way. */
abstract class OutcomeEventsService(val client: ApiClient) {
    abstract fun submit(jsonObject: JSONObject, responseHandler: ApiResponseHandler)
}
