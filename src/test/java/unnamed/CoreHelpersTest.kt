/*
 * Checks small shared helpers, each against literal inputs in the Robolectric application: a
 * one-argument getPackageInfo, the lenient Json from JsonFactory, null wrappers, number parsing,
 * the chain of flows that filters socket messages by event name, and LaravelSessionInterceptor.
 * The message-flow test feeds a fixed list through FilterByPrevNameFlow and then
 * RightMessagesFlow, in that order. The interceptor test runs OkHttp with a final interceptor that
 * answers without any network and records the User-Agent header of each request. The test that
 * builds the CoreComponent clears the holder in finally, so no graph is left for the next test.
 */
package unnamed

import android.content.pm.PackageManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.flowOf
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The common helpers' rules: package lookups by SDK flags, the lenient JSON setup, null stand-ins,
 * NumberParser's digest and number reading.
 */
@RunWith(RobolectricTestRunner::class)
class CoreHelpersTest {
    @Test
    fun packageInfoThroughTheSdkFlags() {
        val context = RuntimeEnvironment.getApplication()
        // The app's own package resolves; an unknown name throws the platform's
        // NameNotFoundException rather than returning null.
        assertEquals(context.packageName, context.packageManager.getPackageInfo(context.packageName).packageName)
        assertThrows(PackageManager.NameNotFoundException::class.java) {
            context.packageManager.getPackageInfo("no.such.app")
        }
    }

    @Test
    fun jsonConfigReadsLooseInput() {
        // The keys and values have no quotes, and "extra" is a key the caller never asks for.
        val loose = "{asset: EURUSD, extra: 1}"
        // Default Json rejects unquoted input, which shows that the leniency comes from
        // JsonConfigBlock.
        assertThrows(Exception::class.java) { Json.parseToJsonElement(loose) }
        val json = JsonFactory.build(JsonConfigBlock)
        // toString on a JSON string primitive keeps its quotes, hence the trim.
        assertEquals("EURUSD", json.parseToJsonElement(loose).jsonObject["asset"].toString().trim('"'))
    }

    @Test
    fun nullsBecomeTheirStandIns() {
        // A null is wrapped as the single NullValue.VALUE instance; assertSame checks identity.
        assertSame(NullValue.VALUE, SentinelUtils.wrapNullable(null).value)
        val holder = object : ConfigHolder() {}
        // A write to the holder's store shows up in its state.
        holder.store.value = "chat"
        assertEquals("chat", holder.state.value)

        var received: Payload.Value? = null
        // The consumer still calls through on null, with a Payload.Value whose code is -3.
        NullSafeConsumer { received = it }.accept(null)
        assertEquals(-3, received!!.code)
    }

    @Test
    fun numberParserDigestsAndReadsTypedNumbers() {
        // The sign-in's digest is the lower-case MD5 hex the platform compares
        assertEquals("5eb65d433a752f20d1da4eb86c784c8a", NumberParser.md5Hex("secret"))
        // Arabic-Indic digits and the Arabic decimal separator become ASCII "12.5".
        assertEquals("12.5", "١٢٫٥".normalizeArabicDigits())
        // The comma decimal and the currency suffix make the text unreadable, so the result is
        // 0.0; a delta of 0.0 demands an exact match.
        assertEquals(0.0, TextUtils.parseDoubleOrZero("12,5 USD"), 0.0)
    }

    @Test
    fun socketMessagesPassByTheirEventName() = runBlocking {
        // The payload is the array's last element, and the whole array goes along with it.
        fun message(raw: String): CollectedValue<Any> {
            val tree = JsonParser.parseString(raw).asJsonArray
            return CollectedValue(JsonElement(tree.last()), JsonArray(tree))
        }
        // The first element of each array is the event name; the fourth uses the number 7.
        val messages = listOf(
            message("""["quotes/stream",{"price":1.5}]"""), message("""["balance",{"v":2}]"""),
            message("""["quotes/stream",1,2]"""), message("""[7,{"n":7}]""")
        )
        // A null name disables the filter.
        fun filtered(name: String?) =
            runBlocking { RightMessagesFlow(FilterByPrevNameFlow(name, FlowWrapper(flowOf(*messages.toTypedArray())))).toList() }

        // The third message also names quotes/stream, yet only the first message's object comes
        // through.
        assertEquals(listOf("{\"price\":1.5}"), filtered("quotes/stream").map { it.tree.toString() })
        // The numeric name 7 matches the string "7".
        assertEquals(listOf("{\"n\":7}"), filtered("7").map { it.tree.toString() })
        assertEquals(4, filtered(null).size)
    }

    @Test
    fun laravelSessionPicksTheUserAgentAndMakesPlatformErrorsBadRequests() = runBlocking {
        val component = CoreComponent.obtain(RuntimeEnvironment.getApplication() as AppApi)
        try {
            // The two empty objects rely on the interfaces' default members.
            val interceptor = LaravelSessionInterceptor(
                IdleAppDataHandler(component.appData), component.subIdProvider, component.appData,
                object : WsQueryParamsProvider {}, object : ResponseCookiesInterceptor {},
                component.sessionTokenStore, component.laravelSessionPreference
            )
            val userAgents = mutableListOf<String?>()
            // The interceptor under test runs first. The second interceptor answers every request
            // with the given code and body and a laravel_session cookie, and it records the
            // User-Agent it received.
            fun answer(code: Int, body: String) = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
                userAgents += chain.request().header("User-Agent")
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                    .header("Set-Cookie", "laravel_session=abc; path=/").body(body.toResponseBody()).build()
            }.build()

            // A 422 with a non-empty errors array on the password-recovery path comes back as a
            // 400 with the body unchanged.
            val failed = answer(422, """{"errors":[{"message":"wrong"}]}""")
                .newCall(Request.Builder().url("http://127.0.0.1/password-recovery").build()).execute()
            assertEquals(400, failed.code)
            assertEquals("""{"errors":[{"message":"wrong"}]}""", failed.body?.string())
            // This 422 differs in both its path and its empty errors array, and it keeps its code.
            assertEquals(422, answer(422, """{"errors":[]}""").newCall(Request.Builder().url("http://127.0.0.1/a").build()).execute().code)
            // The two requests carried different User-Agent values.
            assertEquals(true, userAgents[0]?.contains("Macintosh"))
            assertEquals(true, userAgents[1]?.contains("webview"))
        } finally {
            CoreComponentHolder.component = null
        }
    }
}
