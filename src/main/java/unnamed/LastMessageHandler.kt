/*
 * Refreshes the view model when the last history message's vMfZwhIkxVODIH3o4CT exceeds the current
 * state rank, and does nothing when ListUtils.lastItem returns null.
 */
package unnamed

import com.jivosite.sdk.model.pojo.history.HistoryMessage

class LastMessageHandler(
    private val viewModelHolder: ViewModelHolder
) : (List<HistoryMessage>) -> Unit {

    override fun invoke(messages: List<HistoryMessage>) {
        ListUtils.lastItem(messages)?.let { msg ->
            if (viewModelHolder.viewModel.state.rank < msg.vMfZwhIkxVODIH3o4CT) {
                viewModelHolder.viewModel.refresh()
            }
        }
    }

}
