package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.materialswitch.MaterialSwitch
import com.qexpress.tool.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Robot tab's asset sheet lists the platform's assets and makes the one chosen the robot's. */
@RunWith(RobolectricTestRunner::class)
class AssetSelectionTest {
    private val server = standInForTheApp()

    @After
    fun tearDown() {
        server.close()
        CoreComponentHolder.component = null
    }

    @Test
    fun theSheetListsTheAssetsRankedAndAClickChoosesTheRobotsAsset(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication() as AppApi
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-3")
        val component = CoreComponent.obtain(app)
        val account = server.addAccount("assets@example.test", "secret")
        component.sessionTokenStore.saveSession { server.newSession(account.email) }
        // Bets of 15 minutes, and AUD/CAD pays nothing for one minute (payout_1, the app's binary)
        BetDurationPreference(component.preferences).savePersistent { 900L }
        server.changeAsset("AUDCAD") { payoutOneMinute = 0 }
        Robolectric.buildService(com.base.app.services.WebSocketService::class.java).create()
        withTimeout(20_000) { component.appData.connectionState.first { it == ConnectionState.OPEN } }

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(launcher)).setup().get()
        waitFor(300) { activity.bottomNavigationReady() }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_robot_fragment
        waitFor(300) { activity.findViewById<View>(R.id.asset_value_layout) != null }
        val provider = component.trader.tradingAssetsProvider
        waitFor(300) { provider.selectedAssetState.value != null }
        // The asset part shows the robot's asset; a tap opens the sheet
        waitFor(300) { activity.findViewById<TextView>(R.id.asset_name).text == provider.selectedAssetState.value!!.assetName }
        activity.findViewById<View>(R.id.asset_value_layout).performClick()

        lateinit var sheet: DialogFragment
        waitFor(300) { (activity.supportFragmentManager.findFragmentByTag("asset_selection") as DialogFragment?)?.view?.also { sheet = activity.supportFragmentManager.findFragmentByTag("asset_selection") as DialogFragment } != null }
        val recycler = sheet.requireView().findViewById<RecyclerView>(R.id.recycler)
        val adapter = recycler.adapter as TradingAssetAdapter
        waitFor(300) { adapter.itemCount == 8 }
        // Open assets first, each part by payout (the stand-in's config shows crypto); closed gold last, dimmed
        assertEquals(
            listOf("EURUSD_otc", "GBPUSD_otc", "EURUSD", "GBPUSD", "USDJPY", "AUDCAD", "BTCUSD", "XAUUSD"),
            adapter.currentList.map { it.asset.symbolOrName },
        )
        recycler.scrollToPosition(7)
        waitFor(300) { recycler.findViewHolderForAdapterPosition(7) != null }
        fun row(i: Int) = recycler.findViewHolderForAdapterPosition(i) as AssetListHolder
        assertEquals("XAUUSD", row(7).binding.title.text.toString())
        assertEquals(0.3f, row(7).binding.overlay.alpha)
        assertEquals(1f, row(6).binding.overlay.alpha)
        // Each row shows the asset's turbo and binary payout
        assertEquals(listOf("78%", "0%"), listOf(row(5).binding.percents.text.toString(), row(5).binding.binaryPercents.text.toString()))

        // With the user's own choice off a click changes nothing; on, the asset becomes the robot's
        val switch = sheet.requireView().findViewById<MaterialSwitch>(R.id.item_switch)
        val before = provider.selectedAssetState.value!!.asset.symbolOrName
        // The click reads the sheet's view model, which follows the stored setting
        val selection = (sheet as AssetSelectionFragment).viewModel.value.manualSelection
        waitFor(300) { switch.isChecked } // on by default
        switch.isChecked = false
        waitFor(300) { !selection.value }
        shadowOf(Looper.getMainLooper()).idle()
        row(6).binding.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, provider.selectedAssetState.value!!.asset.symbolOrName)
        switch.isChecked = true
        waitFor(300) { selection.value }
        shadowOf(Looper.getMainLooper()).idle()
        row(5).binding.container.performClick()
        waitFor(300) { provider.selectedAssetState.value?.asset?.symbolOrName == "AUDCAD" }
        waitFor(300) { activity.findViewById<TextView>(R.id.asset_name).text == "AUD/CAD" }
        // The chosen asset pays in one expiry mode only: the duration is forced short
        waitFor(300) { runBlocking { BetDurationPreference(component.preferences).getPreferences().first() } == 60L }
        // A closed asset is locked: its click chooses nothing
        row(7).binding.container.performClick()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("AUDCAD", provider.selectedAssetState.value!!.asset.symbolOrName)

        // The platform closes the robot's asset: the robot leaves it at once; a closed one is no bet's
        server.changeAsset("AUDCAD") { active = false }
        waitFor(40) { provider.selectedAssetState.value?.asset?.symbolOrName != "AUDCAD" }
        assertFalse(component.trader.isSourceAllowed(provider.betDurationState.value.single { it.asset.symbolOrName == "XAUUSD" }))
    }
}
