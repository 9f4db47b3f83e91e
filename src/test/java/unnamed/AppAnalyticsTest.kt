/*
 * Launches MainActivity under Robolectric against the server from standInForTheApp, then reads
 * what reached that server's events API and its Jitsu endpoint. The first test checks the
 * onStartSession item's identity, device and app name. The second puts a CommonUser, built from
 * the server's account, into appData before launch, then waits for the Jitsu identify call and for
 * the AppsFlyer user id. tearDown closes the server and clears CoreComponentHolder.component, so
 * each test gets a new graph.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.appsflyer.AppsFlyerProperties
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own events, from its start, on the stand-in's events API. */
@RunWith(RobolectricTestRunner::class)
class AppAnalyticsTest {
    private val server = standInForTheApp()

    @After
    fun tearDown() {
        server.close()
        CoreComponentHolder.component = null
    }

    /**
     * Flattens every posted body into its items, so a test can find one event whichever body
     * carried it.
     */
    private fun items() = server.events.flatMap { it as JsonArray }.map { it as JsonObject }

    @Test
    fun theLaunchSendsTheSessionWithTheIdentityTheCodeBuilds() {
        val app = RuntimeEnvironment.getApplication() as AppApi
        // With no other id, this value becomes tracker_id, android_id and the sub id asserted
        // below.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-21")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()
        waitFor(300) { items().any { it["event_type"].asString == "onStartSession" } }

        val session = items().single { it["event_type"].asString == "onStartSession" }
        val identity = session["identity_info"].asJsonObject
        // No advertising or app set id here: the Android id tracks the device
        assertEquals(listOf("android-21", "android-21"), listOf("tracker_id", "android_id").map { identity[it].asString })
        assertEquals("android-21", session["tracker_id"].asString)
        assertEquals("android-21", runBlocking { CoreComponent.obtain(app).subIdProvider.getSubId() })
        val device = session["device_info"].asJsonObject
        assertEquals("android", device["os_name"].asString)
        // The key order is checked as well, because Gson's JsonObject keeps keys in insertion
        // order.
        assertEquals(listOf("width", "height", "ratio"), device["screen"].asJsonObject.keySet().toList())
        assertEquals(app.packageName, session["app_name"].asString)
    }

    @Test
    fun theSignedInUserIsIdentifiedToJitsuAndGivenToAppsFlyer() {
        val app = RuntimeEnvironment.getApplication() as AppApi
        server.keepSignedIn("jitsu@example.test")
        val account = server.state.account("jitsu@example.test")!!
        // Set before launch, so the app starts with this user. The literal numbers and flags only
        // fill the constructor's remaining fields.
        CoreComponent.obtain(app).appData.currentUser.value = CommonUser(
            account.id, account.email, account.nickname, account.country, "$", "$", "USD", "USD", "USD",
            0.0, account.demoBalance, 11, 12, true, 0, true, "", 1, 5000
        )
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()

        // Each jitsuEvents entry is a pair of the event kind and its JSON payload. Only the
        // payload is read here, and the kind is checked below.
        fun identified() = server.state.jitsuEvents.map { it.second.asJsonObject }
            .firstOrNull { it["userId"].asString == account.id.toString() }
        waitFor(300) { identified() != null }
        assertEquals("identify", server.state.jitsuEvents.first { it.second.asJsonObject["userId"].asString == account.id.toString() }.first)
        assertEquals(account.email, identified()!!["traits"].asJsonObject["email"].asString)
        // AppsFlyer knows the user (it is never started: nothing leaves)
        waitFor(300) { AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.APP_USER_ID) == account.id.toString() }
    }
}
