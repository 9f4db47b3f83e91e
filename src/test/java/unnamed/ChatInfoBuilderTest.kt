package unnamed

import com.jivosite.sdk.model.pojo.CustomData
import com.jivosite.sdk.support.builders.ContactInfo
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The chat's custom data: only the allowed keys go out, the user lookup with its value as link. */
@RunWith(RobolectricTestRunner::class)
class ChatInfoBuilderTest {
    /** The custom data's keys are fixed as in the control group: the experiments' API is not asked. */
    private val experiment = InAppReviewLocalExperiment(ExperimentsProviderApi(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreApi::class.java)) { _, _, _ -> error("not asked") } as CoreApi, object : SubIdProvider {
        override suspend fun getFirebaseId(): String? = null
        override suspend fun getSubId(): String? = null
        override suspend fun getAppSetId(): String? = null
        override fun getAndroidId() = "android-1"
    }))

    @Test
    fun customDataKeepsOnlyTheAllowedKeys() = runBlocking {
        val builder = ChatInfoBuilder(experiment)
        var last: List<CustomData> = emptyList()
        val collecting = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            builder.customData.collect { last = it }
        }
        builder.setData(DataKey.USER_BALANCE_KEY, 250.0)
        builder.setData(DataKey.PLATFORM_WS, "wss://platform")
        // In the experiment's control group the app rating is not among the allowed keys.
        builder.setData(DataKey.APP_RATING, 5)
        builder.setData(DataKey.USER_LOOKUP, "u-42")
        collecting.cancel()

        assertEquals(
            setOf(CustomData("250.0", "user_balance", "", ""), CustomData("u-42", "user_lookup", "u-42", "")),
            last.toSet(),
        )
    }

    @Test
    fun contactInfoWaitsForAnIdAndCarriesTheTranscript() = runBlocking {
        val builder = ChatInfoBuilder(experiment)
        val contact = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            builder.contactInfo.first()
        }
        builder.setName("Ann")
        builder.setData(DataKey.LANGUAGE_KEY, "en")
        assertEquals(false, contact.isCompleted)
        builder.setId("7")
        builder.setData(DataKey.LANGUAGE_KEY, "en")

        assertEquals(ContactInfo("7", "Ann", "", "language\nen"), contact.await())
    }
}
