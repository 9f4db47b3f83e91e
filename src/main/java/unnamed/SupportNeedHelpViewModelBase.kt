/*
 * Derives two mutually exclusive indicator flows by combining unread-notification state with chat
 * availability. Availability starts false and is switched on once, asynchronously, by an
 * experiment-group check in init. Until that check finishes, or always in the control group, only
 * the green indicator can be true.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SupportNeedHelpViewModelBase(
    protected val supportCallbacks: SupportCallbacks,
    private val supportMessagesDataMapManager: SupportMessagesDataMapManager,
    private val chatInitializer: ChatUpdatesSubscriber,
    private val experimentsProviderApi: ExperimentsProviderApi,
    private val screenToChatTransitionProvider: ScreenToChatTransitionProvider,
) : ActionTarget() {
    /**
     * Only ever moves from false to true, and only in init.
     */
    private val chatAvailableState = MutableStateFlow(false)
    private val chatAvailableFlow = chatAvailableState.asStateFlow()

    /**
     * Comparing with true means a null or false unread value yields false. True only with unread
     * data while chat is unavailable.
     */
    val greenChatIndicatorState: Flow<Boolean> = supportMessagesDataMapManager.dataMapState
        .combine(chatAvailableFlow) { hasUnreadNotifications, isChatAvailable ->
            hasUnreadNotifications == true && isChatAvailable == false
        }

    /**
     * Same inputs as the green indicator, but requires chat to be available, so the two are never
     * true together.
     */
    val indicatorVisibility: Flow<Boolean> = supportMessagesDataMapManager.dataMapState
        .combine(chatAvailableFlow) { hasUnreadNotifications, isChatAvailable ->
            hasUnreadNotifications == true && isChatAvailable == true
        }

    init {
        viewModelScope.launch {
            // The chat is available to everyone outside the control group
            if (experimentsProviderApi.getExperimentGroup() != ExperimentGroup.CONTROL_GROUP) {
                chatAvailableState.value = true
            }
        }
    }
}
