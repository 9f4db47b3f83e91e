package unnamed

import androidx.lifecycle.ViewModel
import com.qexpress.tool.R
import kotlinx.coroutines.flow.MutableStateFlow

/** The tutorial's pages and the one the pager shows (activity-scoped, shared with the pages). */
class ItemList(val items: List<FilterItem>) : ViewModel() {
    val currentPosition = MutableStateFlow(TutorialFragment.INITIAL_POSITION)

    companion object {
        val tutorialItems = listOf(
            FilterItem(R.raw.tutorial_page_1, true, R.string.tutorial_title_1, R.string.tutorial_subtitle_1),
            FilterItem(R.raw.tutorial_page_2, true, R.string.tutorial_title_2, R.string.tutorial_subtitle_2),
            FilterItem(R.raw.tutorial_page_3, false, R.string.tutorial_title_3, R.string.tutorial_subtitle_3),
        )
    }
}
