package unnamed

/** Holds the chat history's view model, whose state has the rank of the last message it shows. */
interface ViewModelHolder {
    val viewModel: HistoryViewModel

    interface HistoryViewModel {
        val state: State

        fun refresh()
    }

    class State(val rank: Long)
}
