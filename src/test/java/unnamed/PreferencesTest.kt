/*
 * Checks that PreferencesRepository returns default values before anything is written, and keeps
 * written values when a second repository is built over the same files. The first repository runs
 * in a scope whose parent is `job`. `restart` cancels that job and then builds the second
 * repository, so the order is: write through `repository`, call `restart`, then read only through
 * the instance it returns. The preference and coupon wrappers are created fresh around whichever
 * repository is passed in, so a value read after `restart` can only come from what was stored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's preferences over DataStore in the app's files folder. */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    /**
     * Parent of the first repository's scope; only `restart` cancels it.
     */
    private val job = Job()
    private val repository = PreferencesRepository(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.IO + job))

    // Like a new start of the app: the first repository's DataStore is closed, a new one reads the file
    private suspend fun restart(): PreferencesRepository {
        // Waits for the cancelled work to finish before the second repository is built, so the two
        // don't run over the files at the same time.
        job.cancelAndJoin()
        return PreferencesRepository(RuntimeEnvironment.getApplication())
    }

    @Test
    fun readsDefaultsBeforeTheFirstWrite() = runBlocking {
        assertEquals(false, OnboardingPassedPreference(repository).getPreferences().first())
        assertEquals(true, StubShownPreference(repository).getPreferences().first())
        assertEquals("", AppInstanceIdPreference(repository).getPreferences().first())
        assertEquals(null, TradingAssetPreference(repository).getPreferences().first())
        assertEquals(true, ManualTradingAssetSelectionSetting(repository).getValueHolder().first())
        val coupon = CouponPreferences(repository)
        // All three coupon values are strings: `hasCoupon` and `couponId` default to empty, and
        // `couponPercent` defaults to "0%".
        assertEquals(listOf("", "", "0%"), listOf(coupon.hasCoupon.first(), coupon.couponId.first(), coupon.couponPercent.first()))
        assertEquals(0L, coupon.estimatedTime.first())
        assertEquals(false, coupon.couponValid.first())
    }

    @Test
    fun keepsWrittenValuesAcrossARestart() = runBlocking {
        OnboardingPassedPreference(repository).savePersistent { true }
        StubShownPreference(repository).savePersistent { false }
        TradingAssetPreference(repository).savePersistent { "EURUSD_otc" }
        StrategySelectionPreference(repository).savePersistent { 3 }
        ChatUniqueKeyPreference(repository).savePersistent { 42L }
        ManualTradingAssetSelectionSetting(repository).writeValue { false }
        CouponPreferences(repository).apply {
            setCouponId { "C-7" }
            setCouponPercent { "15%" }
            setCouponValid { true }
            writeEstimatedTimeByCoupon { 1_700_000_000L }
        }
        // Read before the restart, so a failure after the restart shows a value that was never
        // kept, not a write that never happened.
        assertEquals("EURUSD_otc", TradingAssetPreference(repository).getPreferences().first())

        val restarted = restart()
        assertEquals(true, OnboardingPassedPreference(restarted).getPreferences().first())
        assertEquals(false, StubShownPreference(restarted).getPreferences().first())
        assertEquals("EURUSD_otc", TradingAssetPreference(restarted).getPreferences().first())
        assertEquals(3, StrategySelectionPreference(restarted).getPreferences().first())
        assertEquals(42L, ChatUniqueKeyPreference(restarted).getPreferences().first())
        assertEquals(false, ManualTradingAssetSelectionSetting(restarted).getValueHolder().first())
        val coupon = CouponPreferences(restarted)
        assertEquals(listOf("C-7", "15%"), listOf(coupon.couponId.first(), coupon.couponPercent.first()))
        assertEquals(true, coupon.couponValid.first())
        assertEquals(1_700_000_000L, coupon.estimatedTime.first())
        // Only the id, percent, validity and time were written, so `hasCoupon` is still its empty
        // default after the restart.
        assertEquals("", coupon.hasCoupon.first())
    }

    @Test
    fun sessionTokenStoreKeepsTheSavedSession() = runBlocking {
        val sessions = SessionTokenStore(repository)
        assertEquals("", sessions.sessionFlow().first())
        sessions.saveSession { "session-1" }
        sessions.saveSession { "session-2" }
        // Saves replace each other: the flow is empty before any save and shows only the later
        // "session-2" after both.
        assertEquals("session-2", sessions.sessionFlow().first())
        // `tokenState` is a separate stream that may catch up later, so it is awaited for up to
        // 5000 ms rather than read once.
        withTimeout(5_000) { sessions.tokenState.first { it == "session-2" } }

        assertEquals("session-2", SessionTokenStore(restart()).sessionFlow().first())
    }
}
