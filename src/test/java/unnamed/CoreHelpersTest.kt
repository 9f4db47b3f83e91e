package unnamed

import android.content.pm.PackageManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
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
        assertEquals(context.packageName, context.packageManager.getPackageInfo(context.packageName).packageName)
        assertThrows(PackageManager.NameNotFoundException::class.java) {
            context.packageManager.getPackageInfo("no.such.app")
        }
    }

    @Test
    fun jsonConfigReadsLooseInput() {
        val loose = "{asset: EURUSD, extra: 1}"
        assertThrows(Exception::class.java) { Json.parseToJsonElement(loose) }
        val json = JsonFactory.build(JsonConfigBlock)
        assertEquals("EURUSD", json.parseToJsonElement(loose).jsonObject["asset"].toString().trim('"'))
    }

    @Test
    fun nullsBecomeTheirStandIns() {
        assertSame(NullValue.VALUE, SentinelUtils.wrapNullable(null).value)
        val holder = object : ConfigHolder() {}
        holder.store.value = "chat"
        assertEquals("chat", holder.state.value)

        var received: Payload.Value? = null
        NullSafeConsumer { received = it }.accept(null)
        assertEquals(-3, received!!.code)
    }

    @Test
    fun numberParserDigestsAndReadsTypedNumbers() {
        // The sign-in's digest is the lower-case MD5 hex the platform compares
        assertEquals("5ebe2294ecd0e0f08eab7690d2a6ee69", NumberParser.md5Hex("secret"))
        assertEquals("12.5", "١٢٫٥".normalizeArabicDigits())
        assertEquals(0.0, TextUtils.parseDoubleOrZero("12,5 USD"), 0.0)
    }
}
