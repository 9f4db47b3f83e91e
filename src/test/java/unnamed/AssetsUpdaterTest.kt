/*
 * Runs the asset pipeline without an activity. A socket executor is signed in to the
 * StandInServer, a REST-loaded config sits in AppData, and AssetsUpdater feeds AssetPrepProcessor
 * from AssetChangesRepository. The tests read the shaped lists from AppData's states, change
 * assets on the server and wait for the next emission that passes a predicate. startAssets must
 * run inside the test's coroutine scope because it launches the updater there. Each test cancels
 * its children before withTimeout ends, so runBlocking can return.
 */
package unnamed

import android.os.Looper
import com.api.core.backend.domain.models.requestModels.ConfigRequest
import com.api.core.backend.repositories.assets.models.PlatformAssetApi
import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.modelsResponse.BalanceChangeResponseImpl
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.platform.StandInServer

/** The asset lists from the stand-in platform, shaped by AssetPrepProcessor as AssetsUpdater feeds it. */
@RunWith(RobolectricTestRunner::class)
class AssetsUpdaterTest {
    private val server = StandInServer().start()
    private val session = server.addAccount("trader@example.test", "secret").let { server.newSession(it.email) }
    private val appData = AppData()
    /**
     * One executor serves the whole test; tearDown disconnects it before the server closes.
     */
    private val executor = standInExecutor(server, session, appData)

    @After
    fun tearDown() = runBlocking {
        executor.disconnect()
        server.close()
    }

    /**
     * A null list maps to an empty one, so the crypto state can be read before it is filled.
     */
    private fun symbols(assets: List<PlatformAssetApi>?) = assets.orEmpty().map { it.symbolOrName }

    /** Signs in, loads the config with crypto on or off, and starts the updater. */
    private suspend fun kotlinx.coroutines.CoroutineScope.startAssets(cryptoEnabled: Boolean): AssetsManager {
        // The property points the REST client at this server before the client is created.
        System.setProperty("app.api.url", server.apiBaseUrl)
        val config = RestApiFactory().create(CoreApi::class.java)
            .getConfig(ConfigRequest("com.qexpress.tool", "1.0", "de", false, false, "", "de", "de", "android", ""))
            .toCommonConfig()!!
        // Only the crypto flag of the loaded config is overridden, and it is the one thing the two
        // tests vary.
        appData.configState.value = config.copy(isCryptoEnabledGoogle = cryptoEnabled)
        // Any failure the executor reports while opening fails the test with its text.
        executor.open { throw AssertionError(it.toString()) }
        // Suspends until the first s_balance message is parsed from the channel. This way the
        // updater starts only after the socket has delivered a message.
        parseMessages("s_balance", object : TypeToken<BalanceChangeResponseImpl>() {}, executor.getChannel().flow).first()

        val manager = AssetPrepProcessor(appData, CryptoEnablementProvider())
        val repository = AssetChangesRepository(AssetsDataSource(executor, RealConnectionExecutor()), PlatformErrorHandler(emptySet()))
        // start runs in a child of the caller's scope, so it keeps running until cancelChildren.
        launch { AssetsUpdater(repository, manager).start() }
        return manager
    }

    /**
     * Skips emissions until commonAssetsState holds a non-null value whose symbols pass until,
     * then returns that value's assets. The !! holds because first matched only non-null values.
     */
    private suspend fun shown(until: (List<String>) -> Boolean): List<PlatformAssetApi> =
        appData.commonAssetsState.first { it != null && until(symbols(it.assets)) }!!.assets

    @Test
    fun assetsArriveSortedWithoutCryptoAndFollowThePlatformsChanges() = runBlocking {
        withTimeout(20_000) {
            val updating = startAssets(cryptoEnabled = false)

            // open assets by profit, the closed one last, crypto hidden but kept aside
            val first = shown { it.isNotEmpty() }
            assertEquals(listOf("EURUSD_otc", "GBPUSD_otc", "EURUSD", "GBPUSD", "USDJPY", "AUDCAD", "XAUUSD"), symbols(first))
            assertFalse(first.last().isAvailable)
            assertEquals(listOf("BTCUSD"), symbols(appData.cryptoAssetsState.value))
            // The full platform list keeps all eight assets, BTCUSD included, while the shown list
            // has seven.
            assertEquals(8, appData.platformAssetsState.value.size)

            server.changeAsset("AUDCAD") { payout = 95 }
            server.changeAsset("EURUSD_otc") { active = false }
            server.changeAsset("USDJPY") { payout = 0 }
            // The wait ends once USDJPY is gone. The assertion below then requires the other two
            // changes to appear in the same list.
            val changed = shown { "USDJPY" !in it }
            // an asset that pays nothing is dropped, a closed one goes among the closed ones
            assertEquals(listOf("AUDCAD", "GBPUSD_otc", "EURUSD", "GBPUSD", "EURUSD_otc", "XAUUSD"), symbols(changed))

            // an app-wide reset clears both lists
            shadowOf(Looper.getMainLooper()).idle()
            // The emission on appData.analytics is the reset. The main looper is idled before and
            // after it so any work posted there runs.
            appData.analytics.emit(Unit)
            shadowOf(Looper.getMainLooper()).idle()
            // The sum of the two lists is empty only when both lists are empty.
            assertEquals(emptyList<PlatformAssetApi>(), updating.commonAssets.value + updating.platformAssets.value)
            // Without this the launched start call would keep withTimeout, and so runBlocking,
            // waiting.
            coroutineContext.cancelChildren()
        }
    }

    @Test
    fun cryptoAssetsAreShownWhenTheConfigEnablesThem() = runBlocking {
        withTimeout(20_000) {
            startAssets(cryptoEnabled = true)

            assertEquals(
                listOf("EURUSD_otc", "GBPUSD_otc", "EURUSD", "GBPUSD", "USDJPY", "AUDCAD", "BTCUSD", "XAUUSD"),
                symbols(shown { it.isNotEmpty() })
            )
            // With crypto enabled, BTCUSD stays in the shown list and nothing is set aside.
            assertEquals(emptyList<PlatformAssetApi>(), appData.cryptoAssetsState.value)
            coroutineContext.cancelChildren()
        }
    }
}
