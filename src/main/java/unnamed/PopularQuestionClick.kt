/*
 * Handles a popular question tap, choosing between an analytics emission and filling the search
 * field.
 */
package unnamed

import com.api.core.backend.repositories.support.models.common.CommonPopularQuestionItem

suspend fun QuestionRouter.onPopularQuestionClick(item: CommonPopularQuestionItem, index: Int) {
    when {
        // A connected state yields only an analytics emission, while a null state counts as not
        // connected.
        appData.connectionState.value?.isConnected == true -> appData.analytics.emit(Unit)
        else -> {
            val label = labelProvider.currentLabel()
            // The label is joined to the question text with no separator.
            searchField.setText(label + item.questionText)

            eventLog.logEvent(
                CommonEvent.Ui.AppAction.POPULAR_QUESTION_CLICK,
                PopularQuestionEvent(
                    question = item.questionText,
                    position = index
                )
            )
        }
    }
}
