/*
 * Builds VpnInstructionFragment from CoreComponent's view-model factory against the StandInServer
 * API, waits for its list of recommended VPN packages, checks the rows and the download callback,
 * and separately checks that CenteredToolbar takes its title from the layout attributes.
 */
package unnamed

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.api.resources.CenteredToolbar
import com.qexpress.tool.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.platform.StandInServer

/** The VPN instructions screen, built from the app's graph against the stand-in API. */
@RunWith(RobolectricTestRunner::class)
class VpnInstructionTest {
    /**
     * The API URL property is set right after start, before CoreComponent.obtain builds the graph
     * in the test.
     */
    private val server = StandInServer().start().also { System.setProperty("app.api.url", it.apiBaseUrl) }

    @After
    fun tearDown() {
        server.close()
        CoreComponentHolder.component = null
    }

    @Test
    fun theScreenListsTheVpnAppsTheApiRecommends() {
        // A third package is added; the expected rows list it after the two others, numbered 3.
        server.state.vpnPackages.add("net.example.tunnel")
        val core = CoreComponent.obtain(RuntimeEnvironment.getApplication())
        var downloads = 0
        val callback = object : VpnInstructionCallback {
            override fun navigateToDownloadVpn() { downloads++ }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, VpnInstructionFragment(core.viewModelFactory, core.resourceProvider, callback))
            .commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.vpnRecyclerView)
        // Waits up to 100 rounds of 50 ms, idling the main looper each time so posted results are
        // delivered; once three items are there, the remaining rounds do nothing.
        repeat(100) {
            if ((list.adapter?.itemCount ?: 0) >= 3) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A measure and layout pass makes the RecyclerView create its row views; before it,
        // childCount is 0.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("1. com.example.vpn", "2. org.example.proxy", "3. net.example.tunnel"), rows)

        activity.findViewById<TextView>(R.id.downloadVpnButton).performClick()
        assertEquals(1, downloads)
    }

    @Test
    fun aToolbarWhoseLayoutSetsATitleShowsItInTheMiddle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title, "VPN apps").build()
        assertEquals("VPN apps", CenteredToolbar(activity, attrs).title.toString())
    }
}
