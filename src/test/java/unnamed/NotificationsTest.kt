/*
 * Checks how the app handles pushes and notifications under Robolectric: deep links from a tapped
 * notification, a OneSignal push and its opening, the in-app update offer, the notification
 * permission prompt, and Firebase Messaging delivery and token upload. launch() fixes ANDROID_ID,
 * calls keepSignedIn, and lets the caller add extras to a copy of the launcher intent. Several
 * tests read results back from server.events through eventTypes(). tearDown closes the server and
 * clears CoreComponentHolder.component.
 */
package unnamed

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.base.app.services.OneSignalNotificationReceivedHandler
import com.base.app.services.SupportChatFirebaseMessagingService
import com.google.gson.JsonArray
import com.onesignal.OSNotification
import com.onesignal.OSNotificationController
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.qexpress.tool.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.chat.ChatStandInServer

/** Pushes and their notifications, from the app's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val server = standInForTheApp()
    /**
     * The cast to AppApi fails the test if the Robolectric application is not the app's own class.
     */
    private val app = RuntimeEnvironment.getApplication() as AppApi

    @After
    fun tearDown() {
        server.close()
        CoreComponentHolder.component = null
    }

    private lateinit var controller: ActivityController<MainActivity>

    /**
     * The extras block runs on the copied launcher intent; the default adds nothing. controller is
     * replaced on each call.
     */
    private fun launch(extras: Intent.() -> Unit = {}): MainActivity {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-14")
        server.keepSignedIn()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher).apply(extras)).setup()
        return controller.get()
    }

    /**
     * Each event body must be a JsonArray of objects. Every event_type is kept in the order of
     * server.events, repeats included, so the checks test membership with in.
     */
    private fun eventTypes() = server.events.flatMap { body -> (body as JsonArray).map { it.asJsonObject["event_type"].asString } }

    @Test
    fun tappedNotificationOpensTheScreenItsDeepLinkNames() {
        // These extras match what a tapped notification carries: its text and the deep link to
        // follow.
        val activity = launch {
            putExtra("NOTIFICATION", "Pick an asset")
            putExtra("deeplink_data", "navigate_to_asset_selection")
        }
        // A single deep link leads to the asset selection dialog, the Robot tab's fragment, the
        // Robot item selected, and a notification_click event.
        waitFor(300) { activity.supportFragmentManager.findFragmentByTag("asset_selection") is DialogFragment }
        waitFor(300) { activity.supportFragmentManager.fragments.any { it is RobotCommonFragment } }
        waitFor(300) { activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId == R.id.main_robot_fragment }
        waitFor(300) { "notification_click" in eventTypes() }
        // Followed once: the deep link is gone
        assertEquals(false, activity.deepLinkHandler.handle())

        // A tap while the tabs show: the deposit deep link opens the deposit page
        controller.newIntent(Intent().putExtra("deeplink_data", "navigate_to_deposit"))
        // This intent carries only the deep link, with no NOTIFICATION extra, and still opens
        // DepositFragment in the container.
        waitFor(300) { activity.supportFragmentManager.findFragmentById(R.id.container) is DepositFragment }
    }

    @Test
    fun aPushReceivedWhileTheAppRunsIsRecordedAndItsCouponKept() {
        val activity = launch()
        val core = CoreComponent.obtain(app)
        waitFor(300) { activity.bottomNavigationReady() }
        // The signed-in user as the sign-in keeps it, with its real balance's id
        core.appData.currentUser.value = CommonUser(
            1, "signed-in@example.test", "trader", "DE", "$", "$", "USD", "USD", "USD", 0.0, 1000.0, 11, 12, true, 0, true, "", 1, 5000
        )
        // The user_id of 11 matches the balance id in the user above. estimated_time is one hour
        // ahead: now plus 3,600,000 ms.
        val coupon = JSONObject().put("coupon_id", "PUSH-5").put("percent", 5)
            .put("user_id", 11).put("estimated_time", System.currentTimeMillis() + 3_600_000)
        // custom is a JSON string, not a nested object. Its i is the notification id "n-1" and its
        // a holds the coupon.
        val payload = JSONObject().put("alert", "A coupon for you").put("custom", JSONObject().put("i", "n-1").put("a", coupon).toString())
        // The SDK builds these itself from the push; their constructors are its own
        val notification = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
            .apply { isAccessible = true }.newInstance(payload)
        // The event is built with a null controller around the notification.
        val event = OSNotificationReceivedEvent::class.java
            .getDeclaredConstructor(OSNotificationController::class.java, OSNotification::class.java)
            .apply { isAccessible = true }.newInstance(null, notification)

        // The app's receive handler is called directly, as OneSignal would call it, with the
        // application as context.
        OneSignalNotificationReceivedHandler().remoteNotificationReceived(app, event)

        // Receiving records send_push and puts the coupon's id in the coupon provider's state.
        waitFor(300) { "send_push" in eventTypes() }
        waitFor(300) { core.couponProvider.couponState().value == "PUSH-5" }

        // Opened: the handler the app's graph gives OneSignal records open_push
        val opened = OneSignal::class.java.getDeclaredField("notificationOpenedHandler").apply { isAccessible = true }.get(null)
        (opened as OneSignal.OSNotificationOpenedHandler).notificationOpened(OSNotificationOpenedResult(notification, null))
        // Opening the same notification records a separate open_push event.
        waitFor(300) { "open_push" in eventTypes() }
    }

    @Test
    fun aDownloadedUpdateOffersTheRestart() {
        // The core is obtained before launch and its update manager cast to FakeAppUpdateManager,
        // so the update is already available when the activity starts.
        val updates = CoreComponent.obtain(app).appUpdateManager as FakeAppUpdateManager
        updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        val activity = launch()
        // The app's own AlertDialog offers the update; its positive button starts the flow.
        waitFor(300) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The fake shows its confirmation once the flow starts. The user's acceptance, the
        // download start and the download completion must then be given in this order.
        waitFor(300) { updates.isConfirmationDialogVisible }
        updates.userAcceptsUpdate()
        updates.downloadStarts()
        updates.downloadCompletes()

        // The snackbar is looked up by the material library's ids and gives null until it shows.
        fun snackbarText() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        waitFor(300) { snackbarText() == activity.getString(R.string.update_downloaded_text) }
        val restart = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals(activity.getString(R.string.restart_btn), restart.text.toString())
        restart.performClick()
        // The restart action completes the update, which the fake marks by showing its install
        // splash.
        waitFor(300) { updates.isInstallSplashScreenVisible }
    }

    @Test
    fun theAppAsksForTheNotificationPermissionOnceAndRecordsARefusal() {
        val activity = launch()
        // The request is read from the shadow rather than answered by a system dialog.
        waitFor(300) { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions.toList())
        // The refusal is fed back by calling the callback directly with the request's own code and
        // permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor(300) { "pushes_denied" in eventTypes() }
        // single() also requires that exactly one pushes_denied event was recorded.
        val denied = server.events.flatMap { it as JsonArray }.map { it.asJsonObject }.single { it["event_type"].asString == "pushes_denied" }
        // The event properties must match this JSON exactly, keys in this order.
        assertEquals("""{"from":"main_screen","type":"system_dialog"}""", denied["event_properties"].toString())

        // The next start does not ask again
        val next = launch()
        waitFor(300) { next.bottomNavigationReady() }
        // The new activity requests nothing, so the refusal is not asked again.
        assertNull(shadowOf(next).lastRequestedPermission)
    }

    @Test
    fun aPushDeliveredAsAndroidDeliversItIsReceivedAndShown() {
        // The app is not open: Firebase Messaging shows the push's notification
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        // The service is only created, never started; the push reaches it through handleIntent.
        val service = Robolectric.buildService(SupportChatFirebaseMessagingService::class.java).create().get()
        // The intent uses Firebase Messaging's receive action, with the notification title and
        // body as extras.
        service.handleIntent(
            Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m-1").putExtra("gcm.n.e", "1")
                .putExtra("gcm.notification.title", "Support").putExtra("gcm.notification.body", "The agent answered")
        )
        // single() fails unless exactly one notification was posted. Its text is the push body.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("The agent answered", shown.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aNewPushTokenIsUploadedToTheChatServer() {
        // The chat server and its URL property are set up before launch, so the app can reach it
        // by the time the token arrives.
        val chat = ChatStandInServer().start().also { System.setProperty("jivo.chat.url", it.baseUrl) }
        try {
            val activity = launch()
            waitFor(300) { activity.bottomNavigationReady() }
            // Firebase Messaging hands the service a new token as its NEW_TOKEN event
            val service = Robolectric.buildService(SupportChatFirebaseMessagingService::class.java).create().get()
            // A NEW_TOKEN intent carrying the token is handed to a freshly created service.
            service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-1"))
            // The chat server must have received exactly this one token.
            waitFor(300) { chat.pushTokens == listOf("fcm-token-1") }
        } finally {
            System.clearProperty("jivo.chat.url")
            chat.close()
        }
    }
}
