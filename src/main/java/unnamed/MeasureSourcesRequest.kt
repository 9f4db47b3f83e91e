/*
 * Sends an outcome JSON body to the "outcomes/measure_sources" path through the OneSignal client.
 * The caller's response handler is wrapped in jeoOOsKfBd3DTutV6hUib0h before it is handed on.
 */
package unnamed

import com.onesignal.G5zVXqWC0iXd2A9N9RUrSMFJ09JJ
import com.onesignal.jeoOOsKfBd3DTutV6hUib0h
import org.json.JSONObject

class MeasureSourcesRequest(client: ApiClient) : OutcomeEventsService(client) {
    override fun submit(jsonObject: JSONObject, responseHandler: ApiResponseHandler) {
        G5zVXqWC0iXd2A9N9RUrSMFJ09JJ.dyMQ8owH71Dpoe0vKYtO6K(
            "outcomes/measure_sources",
            jsonObject,
            jeoOOsKfBd3DTutV6hUib0h(responseHandler),
        )
    }
}
