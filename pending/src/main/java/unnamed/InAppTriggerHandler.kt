package unnamed

class InAppTriggerHandler(
    @JvmField val reporter: AnalyticsReporter
) : com.onesignal.dfNxQMsFmOzkbWd3RU7LIolczM.vQ93k3CahlxlQ0 {

    /**
     * When the opened result gives no JSON object payload, neither triggers nor the analytics
     * event are produced.
     */
    override fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(openedResult: com.onesignal.tI3Z7agfAy43ho0RDufcouAep8?) {
        val parser = JsonElementParser()
        val payload = (parser.parse(
            openedResult?.vMfZwhIkxVODIH3o4CT?.toJsonObject()
        ) as? JsonObjectNode)?.asObjectNode()

        val dataParser = JsonElementParser()
        val additionalData = (dataParser.parse(
            openedResult?.vMfZwhIkxVODIH3o4CT?.additionalData.toString()
        ) as? JsonObjectNode)?.asObjectNode()

        if (payload != null) {
            if (additionalData != null) {
                val columnKey = "trigger_inapp"
                val triggerNode = additionalData.content[columnKey]
                // Only a string "trigger_inapp" value counts; other types and an empty string add
                // no trigger.
                val columnValue = (if (triggerNode is JsonPrimitive2 && triggerNode.primitive().rawValue is String) {
                    triggerNode.contentAsString()
                } else {
                    null
                }) ?: ""

                if (columnValue.isNotEmpty()) {
                    val triggers = HashMap<String, Any>()
                    triggers[columnKey] = columnValue
                    val manager = com.onesignal.dfNxQMsFmOzkbWd3RU7LIolczM.W0GdTJIvixzhhS2f()
                    (manager.gjghIiNxpycqkM6zBLmw8F7DTrzdB as SdkLoggerImpl).debug("Triggers added: $triggers")
                    val triggerController = manager.LzFFRwbXEhK3S8sD
                    // Writes go under the map's own lock.
                    synchronized(triggerController.dyMQ8owH71Dpoe0vKYtO6K) {
                        for (key in triggers.keys) {
                            triggerController.dyMQ8owH71Dpoe0vKYtO6K.put(key, triggers[key])
                        }
                    }
                    // When this check is true, the triggers are handed off as a
                    // PendingTriggersTask instead of being applied here.
                    if (manager.LBAlRotZ4svr46WpQKC()) {
                        manager.dyMQ8owH71Dpoe0vKYtO6K.gjghIiNxpycqkM6zBLmw8F7DTrzdB(PendingTriggersTask(manager, triggers))
                    } else {
                        manager.mrHSLlLtmVbqarsOdroFx5fSoC(triggers.keys)
                        manager.b1E0585P3bMi4q19s()
                    }
                }
            }

            reporter.trackEvent(
                AmplitudeEventType.OPEN_PUSH,
                payload,
                FaqListsKt.analyticsTargetsOf(AnalyticsSystem.OUR_ANALYTICS),
                null
            )
        }

        // Kotlin's toString on a null receiver returns "null", so this does not throw.
        payload.toString()
    }
}
