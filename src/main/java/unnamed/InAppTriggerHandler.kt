/*
 * Handles a OneSignal notification open by serializing the notification and its additionalData and
 * parsing each into a JSON object tree. When the notification parses to an object, a non-empty
 * string trigger_inapp from additionalData is first added as a OneSignal trigger. Then an
 * OPEN_PUSH event carrying the payload is tracked.
 */
package unnamed

import com.google.gson.JsonPrimitive as JsonPrimitive2
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import unnamed.JsonMapper as JsonElementParser
import unnamed.JsonObject as JsonObjectNode

class InAppTriggerHandler(
    @JvmField val reporter: AnalyticsTracker
) : OneSignal.OSNotificationOpenedHandler {

    override fun notificationOpened(openedResult: OSNotificationOpenedResult?) {
        val parser = JsonElementParser()
        val payload = (parser.toTree(
            openedResult?.notification?.toJSONObject()?.toString()
        ) as? JsonObjectNode)?.asJsonObject

        val dataParser = JsonElementParser()
        // A null additionalData still becomes the text "null"; the safe cast leaves additionalData
        // null whenever the parsed tree is not a JsonObjectNode.
        val additionalData = (dataParser.toTree(
            openedResult?.notification?.additionalData.toString()
        ) as? JsonObjectNode)?.asJsonObject

        if (payload != null) {
            if (additionalData != null) {
                val columnKey = "trigger_inapp"
                val triggerNode = additionalData.content[columnKey]
                // A missing, non-primitive or non-string trigger ends as the empty string, so no
                // trigger is added.
                val columnValue = (if (triggerNode is JsonPrimitive2 && triggerNode.isString) {
                    triggerNode.asString
                } else {
                    null
                }) ?: ""

                if (columnValue.isNotEmpty()) {
                    val triggers = HashMap<String, Any>()
                    triggers[columnKey] = columnValue
                    OneSignal.addTriggers(triggers)
                }
            }

            reporter.trackJsonEvent(
                PlatformAppAction.OPEN_PUSH,
                payload,
                listOf(AnalyticsSystem.OUR_ANALYTICS),
                null
            )
        }

        payload.toString()
    }
}
