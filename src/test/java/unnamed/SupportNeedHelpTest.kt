package unnamed

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The need-help part's chat indicators. */
@RunWith(RobolectricTestRunner::class)
class SupportNeedHelpTest {
    @Test
    fun inTheControlGroupUnreadMessagesShowTheGreenIndicatorNotTheChatOne() = runBlocking {
        val messages = SupportMessagesDataMapManager()
        val viewModel = SupportNeedHelpViewModelBase(
            object : SupportCallbacks {}, messages, object : ChatUpdatesSubscriber { override fun subscribeOnUpdates() {} },
            ExperimentsProviderApi(), ScreenToChatTransitionProvider(),
        )
        shadowOf(Looper.getMainLooper()).idle()
        // No report from the chat yet counts as nothing unread
        assertFalse(viewModel.greenChatIndicatorState.first())
        messages.dataMapState.value = true
        assertTrue(viewModel.greenChatIndicatorState.first())
        assertFalse(viewModel.indicatorVisibility.first())
    }
}
