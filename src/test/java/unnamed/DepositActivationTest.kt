/*
 * Drives the first-deposit check and coupons through the app's graph, the WorkManager worker and
 * the platform page, against a local StandInServer. FastClock is installed as AppDispatchers.io,
 * which runs each delay or timeout 200 times faster and records its length in milliseconds. A
 * minute of polling therefore takes 300 ms, and the tests can wait for a given number of polls.
 * setUp gives each test its own WorkManager; tearDown shuts the activity, server, graph,
 * dispatcher and WorkManager in turn. signedIn signs an account in through the data source and
 * then writes the user records that later assertions read and compare.
 */
package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.api.core.backend.domain.models.other.RawCouponData
import com.api.core.backend.repositories.user.models.common.CommonLoginRequest
import com.api.core.backend.repositories.user.models.common.CommonShortUser
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.base.app.services.WebSocketService
import com.qexpress.tool.R
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.async
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.platform.Account

/**
 * A clock for the deposit check that runs a minute in 300 ms and records each wait it is asked
 * for (the worker's delays and its time limit).
 */
@OptIn(InternalCoroutinesApi::class)
class FastClock : CoroutineDispatcher(), Delay {
    /**
     * Runs the dispatched blocks and the shortened timers alike.
     */
    private val executor = Executors.newScheduledThreadPool(2)
    /**
     * Written from worker threads while the test thread reads it inside waitFor.
     */
    val waits = CopyOnWriteArrayList<Long>()

    override fun dispatch(context: CoroutineContext, block: Runnable) = executor.execute(block)

    /**
     * Records the requested delay and resumes after 1/200 of it, so 60_000 ms becomes 300 ms.
     * Cancelling the continuation cancels the timer, so a cancelled delay never resumes later.
     */
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        waits += timeMillis
        val task = executor.schedule({ continuation.resume(Unit) }, timeMillis / 200, TimeUnit.MILLISECONDS)
        continuation.invokeOnCancellation { task.cancel(false) }
    }

    /**
     * withTimeout reaches the dispatcher's Delay here. A 30-minute limit of 1_800_000 ms fires
     * after 9 s.
     */
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        waits += timeMillis
        val task = executor.schedule(block, timeMillis / 200, TimeUnit.MILLISECONDS)
        return DisposableHandle { task.cancel(false) }
    }

    /**
     * shutdownNow drops any timers still pending.
     */
    fun close() = executor.shutdownNow()
}

/** The deposit check from the app's start: the first deposit activates the account (FTD). */
@RunWith(RobolectricTestRunner::class)
class DepositActivationTest {
    private val server = standInForTheApp()
    private val app = RuntimeEnvironment.getApplication() as AppApi
    private val clock = FastClock()
    /**
     * Stays null in tests that never start the activity, so tearDown uses safe calls.
     */
    private var started: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        // Set before each test's code runs, so the worker's delays and limit go through the clock.
        AppDispatchers.io = clock
        // WorkManager is built once per process: this test's app and graph get their own
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    }

    @After
    fun tearDown() {
        started?.pause()?.stop()?.destroy()
        server.close()
        // Cleared so that the next test's CoreComponent.obtain builds a new graph.
        CoreComponentHolder.component = null
        AppDispatchers.io = Dispatchers.IO
        clock.close()
        // Removes this test's WorkManager from the process.
        WorkManagerImpl.setDelegate(null)
    }

    /** The graph with [account] signed in on the platform, its records where the sign-in puts them. */
    private fun signedIn(account: Account): CoreComponent = CoreComponent.obtain(app).apply {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-11")
        // "secret" is the password each test registers with the server.
        runBlocking { authorizationDataSource.loginUser(CommonLoginRequest(account.email, "secret", null)) }
        // The positional fields include a real balance of 0.0 and a balance id of 11. The coupons
        // below target id 11, and the deposit test checks the id stays 11.
        appData.currentUser.value = CommonUser(
            account.id, account.email, account.nickname, account.country, "$", "$", "USD", "USD", "USD",
            0.0, account.demoBalance, 11, 12, true, 0, true, "", 1, 5000
        )
        appData.userData.value = CommonShortUser(account.email, account.nickname, account.country, false, false)
    }

    /**
     * Null when no work is under that name, or when more than one is.
     */
    private fun depositCheck() = WorkManager.getInstance(app)
        .getWorkInfosForUniqueWork(DepositNavigationManager.WORK_NAME).get().singleOrNull()?.state

    @Test
    fun aDepositFoundByTheCheckActivatesTheAccountUsesTheCouponAndClearsIt() = runBlocking {
        val account = server.addAccount("ftd@example.test", "secret").apply { registeredInApp = true }
        val core = signedIn(account)
        // A push's coupon for this user's real balance, valid for an hour
        core.couponProvider.applyCoupon(RawCouponData("C-10", 15, 11, System.currentTimeMillis() + 3_600_000))
        waitFor(300) { core.couponProvider.couponState().value == "C-10" }
        // The coupon's 15 is stored as the text "15%".
        assertEquals("15%", CouponPreferences(core.preferences).couponPercent.first())

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        started = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()
        // Three one-minute waits show the check is already polling before the deposit exists.
        waitFor(300) { clock.waits.count { it == 60_000L } >= 3 }
        server.deposit(account.email, 100.0)

        // Both the server's account and the app's copy of the user must show activation.
        waitFor(300) { account.activated && core.appData.userData.value?.activated == true }
        // The work finishes and the applied coupon is cleared to an empty state.
        waitFor(300) { depositCheck() == WorkInfo.State.SUCCEEDED && core.couponProvider.couponState().value == "" }
        assertEquals(100.0, core.appData.currentUser.value!!.realBalance, 0.0)
        assertEquals(11L, core.appData.currentUser.value!!.realBalanceId)
        // The cast reaches lastDepositUseCase, which the interface does not expose.
        val lastDeposit = (core.checkDepositMadeUseCase as CheckDepositMadeUseCaseImpl).lastDepositUseCase.depositFlow.first()
        assertEquals(100.0, lastDeposit!!.amount, 0.0)
        assertEquals(1, DepositCounterUseCase(core.preferences).onInit().first())
        assertEquals(false, CouponPreferences(core.preferences).couponValid.first())
        // The server's recorded events must name the "ftd" event and the used coupon.
        waitFor(300) { server.events.toString().let { "\"ftd\"" in it && "C-10" in it } }
    }

    @Test
    fun aReturningUsersRecordLoadsAtTheStartAndTheDepositActivatesTheAccount() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-12")
        val account = server.addAccount("back@example.test", "secret").apply { registeredInApp = true }
        // The deposit already exists before the app starts, so the first load of the record can
        // activate the account.
        server.deposit(account.email, 100.0)
        server.keepSignedIn(account.email)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        started = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup()
        // The Account tab is never opened: the start loads the record
        val appData = CoreComponent.obtain(app).appData
        waitFor(300) { appData.userData.value?.email == account.email }
        waitFor(300) { account.activated && appData.userData.value?.activated == true }
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun thePlatformPageHearsTheAccountActivatedByTheFirstDeposit() {
        val account = server.addAccount("event@example.test", "secret").apply { registeredInApp = true }
        server.keepSignedIn(account.email)
        signedIn(account)
        // The service puts the kept session in as the page's account
        val service = Robolectric.buildService(WebSocketService::class.java).create()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup().also { started = it }.get()
        // Waits until the WebView has loaded any URL.
        waitFor(300) { activity.findViewById<android.webkit.WebView?>(R.id.platform_web_view)?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = ViewModelProvider(activity.supportFragmentManager.findFragmentById(R.id.container)!!)[PlatformViewModelImpl::class.java]
        val heard = GlobalScope.async { page.activationEvents.first() }
        // Waits until the collector has subscribed, so the event raised by the deposit reaches it.
        waitFor(300) { page.activationEvents.subscriptionCount.value > 0 }
        server.deposit(account.email, 100.0)
        waitFor(300) { heard.isCompleted }
        assertTrue(runBlocking { heard.await() })
        service.destroy()
    }

    @Test
    fun withoutADepositTheCheckPollsEveryMinuteAndStopsAfterThirty() {
        val core = signedIn(server.addAccount("nodeposit@example.test", "secret").apply { registeredInApp = true })
        // Built directly with a no-op Updater, so only the worker's polling runs.
        runBlocking { DepositNavigationManager({ WorkManager.getInstance(app) }, object : Updater {
            override suspend fun start() {}
            override fun stop() {}
        }).listenForDeposit() }
        waitFor(600) { depositCheck() == WorkInfo.State.SUCCEEDED }
        // The first recorded wait is the 30-minute limit, which is 9 s of real time.
        assertEquals(30 * 60_000L, clock.waits.first())
        val polls = clock.waits.drop(1)
        // Every later wait is a one-minute poll of 300 ms real. A 30-minute limit leaves room for
        // at most 30, and the lower bound of 20 allows for thread timing.
        assertTrue(polls.all { it == 60_000L } && polls.size in 20..30)
        // Passes whether the record is missing or activated is false.
        assertEquals(null, core.appData.userData.value?.activated?.takeIf { it })
    }

    @Test
    fun aCouponForAnotherBalanceOrRunOutIsNotApplied() {
        // This account is not marked as registered in the app.
        val core = signedIn(server.addAccount("coupon@example.test", "secret"))
        val coupons = core.couponProvider
        // Balance id 99 is not the user's 11, so this coupon is skipped.
        coupons.applyCoupon(RawCouponData("OTHER", 15, 99, System.currentTimeMillis() + 3_600_000))
        // Its expiry is one millisecond in the past.
        coupons.applyCoupon(RawCouponData("OLD", 15, 11, System.currentTimeMillis() - 1))
        coupons.applyCoupon(RawCouponData("OK", 20, 11, System.currentTimeMillis() + 3_600_000))
        // Only the third coupon becomes the state, and its 20 is stored as "20%".
        waitFor(300) { coupons.couponState().value == "OK" }
        assertEquals("20%", runBlocking { CouponPreferences(core.preferences).couponPercent.first() })
    }
}
