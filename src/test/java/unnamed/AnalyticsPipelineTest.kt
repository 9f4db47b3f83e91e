/*
 * Tests OurAnalyticsReporterImpl end to end against a StandInServer that records each JSON body
 * posted to its events API. Each test builds a reporter through reporter(), backed by a
 * preferences DataStore in a temporary folder. It then calls tracking methods or drives the
 * reporter's eventsProvider directly, waits for a given number of bodies, and checks their event
 * types and fields. The DataStore's scope runs on a Job, which stop cancels before it closes the
 * server. The last test points a reporter at a port where nothing listens, then checks that the
 * failed items stay in the store and go out with the next send.
 */
package unnamed

import android.provider.Settings
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.base.feature.analytics.reporters.ReporterBase
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.platform.StandInServer
import java.io.File

/** The app's own analytics: reporter calls become POSTs to the events API of the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsPipelineTest {
    /**
     * The rule gives each test an empty folder, so no stored events carry over from one test to
     * the next.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StandInServer().start()
    private val job = Job()
    /**
     * The store is lazy, so it is made on first use inside a test, after the rule has created its
     * folder. Every reporter in a test shares it, and that sharing is how items stored by the
     * offline reporter reach the online one.
     */
    private val store by lazy {
        // The scope carries job, so cancelling job in stop also ends the DataStore's work.
        SuspendDataStore(PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
            File(folder.root, "events.preferences_pb")
        })
    }

    /**
     * Each call makes a new reporter on the same store. host defaults to the server's API base
     * URL.
     */
    private fun reporter(host: String = server.apiBaseUrl): OurAnalyticsReporterImpl {
        val context = RuntimeEnvironment.getApplication()
        // This is the value the tests expect as identity_info's android_id.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "android-7")
        // getAppSetId answers app-set-1. The first test expects this as tracker_id because no
        // advertising id is present.
        return OurAnalyticsReporterImpl(context, store, "events-key", "QExpress", getAppSetId = { "app-set-1" }, host = host)
    }

    // Each body the events API received: the items' event types and the items
    private fun bodies() = server.events.map { it as JsonArray }.map { body -> body.map { it as JsonObject } }

    /**
     * For example, a body with one identify item followed by a body with one success_login item
     * gives [[identify], [success_login]].
     */
    private fun types() = bodies().map { body -> body.map { it["event_type"].asString } }

    private fun awaitBodies(count: Int) {
        // Polls for up to ten seconds in 20 ms steps, then asserts the exact count. A body that
        // arrives beyond the expected number also fails the test, if it has arrived by then.
        val end = System.currentTimeMillis() + 10_000
        while (server.events.size < count && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(count, server.events.size)
    }

    @After
    fun stop() {
        job.cancel()
        server.close()
    }

    @Test
    fun trackedEventReachesTheEventsApiWithIdentityAndProperties() {
        val reporter = reporter()
        reporter.setUserIdentity("42", "onesignal-1", false)
        reporter.setUserProperty(AnalyticsParam.EMAIL, "user@example.com", listOf(AnalyticsSystem.DEFAULT))
        // Mixpanel only: not this reporter's, nothing is sent
        reporter.trackEvent(PlatformAppAction.OPEN_APP, null, listOf(AnalyticsSystem.MIXPANEL), null)
        // AccountProperty("real") comes out as the event_properties object {"account":"real"}.
        reporter.trackEvent(PlatformAppAction.SUCCESS_LOGIN, AccountProperty("real"), listOf(AnalyticsSystem.OUR_ANALYTICS), null)
        awaitBodies(2)

        assertEquals(listOf(listOf("identify"), listOf("success_login")), types())
        val event = bodies()[1].single()
        assertEquals("""{"account":"real"}""", event["event_properties"].toString())
        // The email set as a user property travels in common_event_info, not in event_properties.
        assertEquals("""{"email":"user@example.com"}""", event["common_event_info"].toString())
        val identity = event["identity_info"].asJsonObject
        assertEquals(listOf("42", "user@example.com", "android-7", "app-set-1"),
            listOf("user_id", "product_email", "android_id", "app_set_id").map { identity[it].asString })
        // No advertising id: the app set id tracks the user
        assertEquals("app-set-1", event["tracker_id"].asString)
        assertEquals("app-set-1", identity["tracker_id"].asString)
        assertEquals("android", event["device_info"].asJsonObject["os_name"].asString)
        assertEquals("QExpress", event["app_name"].asString)
    }

    @Test
    fun notificationClickAndSessionStartGoThroughTheAppReporter() {
        // The same kind of reporter, wrapped in ReporterBase and used through the ReporterWrapper
        // type.
        val reporter: ReporterWrapper = ReporterBase(listOf(reporter()))
        reporter.log(PlatformAppAction.NOTIFICATION_CLICK, Notification("Bonus 50%"), setOf(AnalyticsType.OUR_ANALYTICS))
        reporter.log(PlatformAppAction.OPEN_APP, null, setOf(AnalyticsType.MIXPANEL))
        reporter.sendSessionStart()
        // Only two bodies arrive: the MIXPANEL-only OPEN_APP adds none.
        awaitBodies(2)

        assertEquals(listOf(listOf("notification_click"), listOf("session_start")), types())
        assertEquals("""{"text":"Bonus 50%"}""", bodies()[0].single()["event_properties"].toString())
    }

    @Test
    fun userPropertiesAreMergedIntoLaterEnvelopesAndSetOnceKeepsTheFirst() {
        val reporter = reporter()
        reporter.setUserProperty(AnalyticsParam.CURRENCY, "EUR", listOf(AnalyticsSystem.OUR_ANALYTICS))
        reporter.trackProperties(PlatformAppAction.OPEN_APP, PlayTimeProperty(30))
        // The value set earlier, EUR, must survive this call, as common_event_info shows below.
        reporter.setUserPropertyOnce(AnalyticsParam.CURRENCY, "USD", listOf(AnalyticsSystem.DEFAULT))
        reporter.trackEvent(PlatformAppAction.OPEN_APP, RateProperty(5), listOf(AnalyticsSystem.DEFAULT), null)
        awaitBodies(3)

        assertEquals(listOf(listOf("identify"), listOf("identify"), listOf("open_app")), types())
        val event = bodies()[2].single()
        // currency from setUserProperty and play_time from trackProperties are both merged into
        // the later open_app envelope.
        assertEquals("""{"currency":"EUR","play_time":30}""", event["common_event_info"].toString())
        assertEquals("""{"rate":5}""", event["event_properties"].toString())
    }

    @Test
    fun foregroundIsHeldForTheNextSendAndUnchangedPropertiesAreDropped() = runBlocking {
        val events = reporter().eventsProvider
        events.proceedForeground()
        // A foreground item still waits: the background event is dropped
        events.proceedBackground()
        assertEquals(0, server.events.size)

        // This send carries the held foreground item in the same body, after the identify item.
        events.proceedProperty(IdentifyData("currency", JsonPrimitive("EUR")))
        assertEquals(listOf(listOf("identify", "onForeground")), types())
        // The kotlinx JsonPrimitive arrives as the quoted JSON string "EUR".
        assertEquals("\"EUR\"", bodies()[0][0]["common_event_info"].asJsonObject["currency"].toString())

        // The same value again is no news: no request
        events.proceedProperty(IdentifyData("currency", JsonPrimitive("EUR")))
        events.proceedBackground()
        // The repeated property adds nothing, and onBackground goes alone in its own body.
        assertEquals(listOf(listOf("identify", "onForeground"), listOf("onBackground")), types())
    }

    @Test
    fun failedSendIsKeptAndGoesWithTheNextOne() = runBlocking {
        // Nothing listens there: the session start fails and is stored
        val offline = reporter(host = "http://127.0.0.1:1")
        EventsInitCoroutine(offline).proceed()
        offline.eventsProvider.proceedProperty(IdentifyData("currency", JsonPrimitive("USD")))
        assertEquals(0, server.events.size)

        val online = reporter()
        // The null expiry and the true flag appear below as expiration_time null and is_expired
        // true.
        online.setDemoMode(DemoMode.TRY_DEMO, null, true)
        online.eventsProvider.proceedBackground()
        // New items first, then the stored ones; once sent they are gone from the store
        assertEquals(listOf(listOf("stage_try_demo", "onStartSession"), listOf("onBackground")), types())
        assertEquals("""{"expiration_time":null,"is_expired":true}""", bodies()[0][0]["event_properties"].toString())
        // The stored USD identify did not go with this send and is still pending in the shared
        // store.
        assertEquals(listOf("identify"), online.eventsProvider.eventStore.getPendingProperties().map { it.eventType })
    }
}
