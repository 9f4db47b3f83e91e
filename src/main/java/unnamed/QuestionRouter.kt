package unnamed

import com.api.core.backend.repositories.support.models.common.CommonQuestionCategoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The issue categories of the knowledge base the Support tab loaded into [AppData.knowledgeBase]. */
class QuestionRouter(appData: AppData) : ActionTarget() {

    /** The categories, once the knowledge base is loaded. */
    val onInit: Flow<List<CommonQuestionCategoryItem>> = appData.knowledgeBase.filterNotNull().map { it.categories }

    /** True while the knowledge base is not loaded. */
    val viewModelFactory: Flow<Boolean> = appData.knowledgeBase.map { it == null }
}
