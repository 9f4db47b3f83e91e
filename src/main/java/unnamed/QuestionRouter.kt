package unnamed

import com.api.core.backend.repositories.support.models.common.CommonPopularQuestionItem
import com.api.core.backend.repositories.support.models.common.CommonQuestionCategoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The issue categories and popular questions of the knowledge base the Support tab loaded into
 * [AppData.knowledgeBase]; a tapped popular question goes to the search ([onPopularQuestionClick]).
 */
class QuestionRouter(
    val appData: AppData,
    val labelProvider: LabelProvider,
    val searchField: SearchField,
    val eventLog: EventLogger,
) : ActionTarget() {

    /** The categories, once the knowledge base is loaded. */
    val onInit: Flow<List<CommonQuestionCategoryItem>> = appData.knowledgeBase.filterNotNull().map { it.categories }

    /** True while the knowledge base is not loaded. */
    val viewModelFactory: Flow<Boolean> = appData.knowledgeBase.map { it == null }

    /** The popular questions, once the knowledge base is loaded. */
    val popularQuestions: Flow<List<CommonPopularQuestionItem>> = appData.knowledgeBase.filterNotNull().map { it.questions }
}
