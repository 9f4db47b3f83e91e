package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The Jitsu reporter's work over [repo]: events ("track", the event's name and value) carry the
 * user last identified ("identify", the user's id and traits) until [reset].
 */
class AnalyticsReporterBase(private val repo: JitsuEventsRepo, private val scope: CoroutineScope) {
    private var listener: AnalyticsReporter.AnalyticsListener? = null
    private var userId: String? = null

    fun setListener(listener: AnalyticsReporter.AnalyticsListener) {
        this.listener = listener
    }

    fun sendEvent(event: LifecycleEvent) = repo.send("track", buildJsonObject {
        put("event", event.name)
        put("properties", event.value)
        userId?.let { put("userId", it) }
    })

    fun identify(identify: IdentifyData) {
        userId = identify.name
        repo.send("identify", buildJsonObject {
            put("userId", identify.name)
            put("traits", identify.value)
        })
    }

    /** Events go out as they come: nothing waits for a flush. */
    fun flush() {}

    fun reset() {
        userId = null
    }
}
