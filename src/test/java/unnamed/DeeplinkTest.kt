package unnamed

import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A deep link in an intent's "deeplink_data" reaches the handler of its action once the app is ready. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {
    private val opened = mutableListOf<String>()

    private val manager = DeeplinkManager(object : DeeplinkManagerCallbacks {
        override fun onNavigateToDeposit() { opened += "deposit" }
        override fun activateAccount() { opened += "activation" }
        override fun navigateToAssetSelection() { opened += "assets" }
    }.let { listOf(DeeplinkNavigationHandler(it), AccountActivationDeeplinkHandler(it), AssetSelectionDeeplinkHandler(it), PromoCodeDeeplinkMapper()) })

    private fun open(intent: Intent) = runBlocking { handleIntent(manager, intent) }

    @Test
    fun deeplinkDataReachesItsHandlerOnce() {
        open(Intent().putExtra("deeplink_data", "navigate_to_asset_selection"))
        assertEquals(emptyList<String>(), opened)

        assertTrue(manager.handle())
        assertFalse(manager.handle())
        assertEquals(listOf("assets"), opened)
    }

    @Test
    fun intentsWithoutAKnownActionLeadNowhere() {
        open(Intent().putExtra("NOTIFICATION", "Bonus"))
        open(Intent().putExtra("deeplink_data", "navigate_to_nowhere"))
        assertFalse(manager.handle())

        // The promo code's mapper takes its link and maps it to an empty result: nothing opens
        open(Intent().putExtra("deeplink_data", "NAVIGATE_TO_PLATFORM_SHOW_PROMO_CODE"))
        assertTrue(manager.handle())
        assertEquals(emptyList<String>(), opened)
    }
}
