/*
 * Builds the need-help view model with no-op callbacks and a no-op chat subscriber, and points its
 * experiments provider at a local address the test expects nothing to answer. It then checks that
 * unread messages light the green indicator but not the chat one.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The need-help part's chat indicators. */
@RunWith(RobolectricTestRunner::class)
class SupportNeedHelpTest {
    @Test
    fun inTheControlGroupUnreadMessagesShowTheGreenIndicatorNotTheChatOne() = runBlocking {
        val messages = SupportMessagesDataMapManager()
        val viewModel = SupportNeedHelpViewModelBase(
            object : SupportCallbacks {}, messages, object : ChatUpdatesSubscriber { override fun subscribeOnUpdates() {} },
            // The experiments' API can't be reached: the control group
            ExperimentsProviderApi(RestApiFactory("http://127.0.0.1:9").create(CoreApi::class.java), SubIdProviderBase(RuntimeEnvironment.getApplication()) { "1.0" }),
            ScreenToChatTransitionProvider(),
        )
        // Lets the view model's startup work on the main looper run, the failed experiments
        // request included.
        shadowOf(Looper.getMainLooper()).idle()
        // No report from the chat yet counts as nothing unread
        assertFalse(viewModel.greenChatIndicatorState.first())
        // Reporting unread messages turns the green indicator on, while the chat indicator stays
        // hidden.
        messages.dataMapState.value = true
        assertTrue(viewModel.greenChatIndicatorState.first())
        assertFalse(viewModel.indicatorVisibility.first())
    }
}
