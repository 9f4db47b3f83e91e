package unnamed

import android.content.Context
import com.api.feature.analytics.models.EventProperty
import com.appsflyer.AppsFlyerLib
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONObject

/**
 * The app's own analytics: events and user properties meant for OUR_ANALYTICS or DEFAULT go to
 * the app's events API through [eventsProvider]; the other systems are not this reporter's.
 * Events are sent under the action's name in lower case with the property's fields as value; user
 * properties become identify properties. The plain calls return at once and run in order on
 * [scope]; the suspending demo-mode calls send before they return.
 */
class OurAnalyticsReporterImpl(
    context: Context,
    store: SuspendDataStore,
    apiKey: String,
    appName: String,
    getAdvertisingId: suspend () -> String? = { null },
    getFirebaseId: suspend () -> String? = { null },
    getAppSetId: suspend () -> String? = { null },
    host: String = ServerAddresses.apiBaseUrl,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1)),
) : AnalyticsTracker {
    private val order = Mutex()

    @Volatile
    private var userId = ""

    @Volatile
    private var productEmail = ""

    val eventsProvider = EventsProviderImpl(
        store,
        apiKey,
        host,
        BuilderInfoImpl({ context }, { userId }, { productEmail }, getAdvertisingId, getFirebaseId, getAppSetId, appName)
    )

    private val gson = GsonBuilder()
        .setFieldNamingStrategy { field -> field.getAnnotation(EventKey::class.java)?.value ?: FieldNamingPolicy.IDENTITY.translateName(field) }
        .create()

    /** The app came to the foreground: held and sent with the next item. */
    fun start() {
        inOrder { eventsProvider.proceedForeground() }
    }

    fun stop() {
        inOrder { eventsProvider.proceedBackground() }
    }

    override fun initAppsFlyer(appsFlyerLib: AppsFlyerLib) = Unit

    override fun setUserIdentity(id: String, onesignalId: String, isPremium: Boolean) {
        userId = id
    }

    override suspend fun setDemoMode(demoMode: DemoMode, expirationTime: Long?, isExpired: Boolean) {
        eventsProvider.proceedEvent(LifecycleEvent(stageName(demoMode), buildJsonObject {
            put("expiration_time", expirationTime)
            put("is_expired", isExpired)
        }))
    }

    override suspend fun clearDemoMode(demoMode: DemoMode) {
        eventsProvider.proceedProperty(IdentifyData(stageName(demoMode), JsonNull))
    }

    override suspend fun setDemoModeWith(demoMode: DemoMode, demoModeId: Any, isDemoModeFirstUse: Boolean) {
        eventsProvider.proceedEvent(LifecycleEvent(stageName(demoMode), buildJsonObject {
            put("id", demoModeId.toString())
            put("first_use", isDemoModeFirstUse)
        }))
    }

    override fun setUserProperty(nameProp: AnalyticsParam, valueProp: Any, analyticsSystems: List<AnalyticsSystem>) {
        if (!isOurs(analyticsSystems)) return
        when (nameProp) {
            AnalyticsParam.USER_ID -> userId = valueProp.toString()
            AnalyticsParam.EMAIL -> productEmail = valueProp.toString()
            else -> Unit
        }
        identify(nameProp.name.lowercase(), primitive(valueProp))
    }

    /** Only a property not stored yet is set. */
    override fun setUserPropertyOnce(nameProp: AnalyticsParam, valueProp: Any, analyticsSystems: List<AnalyticsSystem>) {
        if (!isOurs(analyticsSystems)) return
        val name = nameProp.name.lowercase()
        inOrder {
            if (name !in eventsProvider.eventStore.getValues()) {
                eventsProvider.proceedProperty(IdentifyData(name, primitive(valueProp)))
            }
        }
    }

    override fun trackEvent(eventId: PlatformAppAction, eventProperty: EventProperty?, analyticsSystems: List<AnalyticsSystem>, isNoneDemoMode: Boolean?) {
        if (isOurs(analyticsSystems)) send(eventId.name.lowercase(), toJson(eventProperty))
    }

    override fun trackJsonEvent(eventId: PlatformAppAction, dataJson: unnamed.JsonElement?, analyticsSystems: List<AnalyticsSystem>, isNoneDemoMode: Boolean?) {
        if (isOurs(analyticsSystems)) send(eventId.name.lowercase(), dataJson?.let { Json.parseToJsonElement(it.tree.toString()) } ?: JsonNull)
    }

    override fun trackAction(eventId: PlatformAppAction, eventProperty: EventProperty?, destination: String?) {
        send(eventId.name.lowercase(), toJson(eventProperty))
    }

    /** Each of the property's fields becomes an identify property. */
    override fun trackProperties(eventId: PlatformAppAction, eventProperty: EventProperty) {
        val fields = toJson(eventProperty) as? kotlinx.serialization.json.JsonObject ?: return
        fields.forEach { (name, value) -> identify(name, value) }
    }

    override fun trackJson(eventId: PlatformAppAction, dataJson: JSONObject?, testMode: Boolean) {
        send(eventId.name.lowercase(), dataJson?.let { Json.parseToJsonElement(it.toString()) } ?: JsonNull)
    }

    override fun flush() = Unit

    override fun reset() {
        userId = ""
        productEmail = ""
    }

    private fun isOurs(systems: List<AnalyticsSystem>) =
        AnalyticsSystem.OUR_ANALYTICS in systems || AnalyticsSystem.DEFAULT in systems

    private fun stageName(demoMode: DemoMode) = "stage_" + demoMode.name.lowercase()

    /**
     * Runs [block] after every call made before it has finished, so the calls reach the events API
     * in the order they were made even while one waits for the network.
     */
    private fun inOrder(block: suspend () -> Unit) {
        scope.launch { order.withLock { block() } }
    }

    private fun send(name: String, value: JsonElement) {
        inOrder { eventsProvider.proceedEvent(LifecycleEvent(name, value)) }
    }

    private fun identify(name: String, value: JsonElement) {
        inOrder { eventsProvider.proceedProperty(IdentifyData(name, value)) }
    }

    private fun toJson(property: EventProperty?): JsonElement =
        property?.let { Json.parseToJsonElement(gson.toJson(it)) } ?: JsonNull

    private fun primitive(value: Any): JsonPrimitive = when (value) {
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
}
