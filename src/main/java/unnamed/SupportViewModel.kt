/*
 * Backs a support screen: from creation it collects knowledge base values from appData and hands
 * each one to a fetch use case until viewModelScope is cleared. It also exposes a fixed list of
 * sections and a flow that emits true once all four section flags are true.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.EnumMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class SupportViewModel(
    private val appData: AppData,
    private val experimentsProviderApi: ExperimentsProviderApi,
    private val fetchKnowledgeBaseValuesUseCase: FetchKnowledgeBaseValuesUseCase,
) : ViewModel() {

    val combinedVisibility: StateFlow<List<SupportSection>> = MutableStateFlow(
        listOf(SupportSection.POPULAR_QUESTIONS, SupportSection.ISSUE_CATEGORIES)
    ).asStateFlow()

    init {
        viewModelScope.launch {
            loadKnowledgeBaseValues()
        }
    }

    private suspend fun loadKnowledgeBaseValues() {
        // Values are handled one at a time: each emitted value goes to the use case, and the next
        // value is not taken until that call returns.
        appData.knowledgeBaseValues.collect {
            fetchKnowledgeBaseValuesUseCase(it)
        }
    }

    /**
     * This must stay above allExpandedFlow, because property initializers run in declaration order
     * and combine would otherwise read a map that is not yet initialized.
     */
    private val sectionStates: EnumMap<SupportSection, MutableStateFlow<Boolean>> = EnumMap(
        mapOf(
            SupportSection.NEED_HELP to MutableStateFlow(false),
            SupportSection.FAQ to MutableStateFlow(false),
            SupportSection.ISSUE_CATEGORIES to MutableStateFlow(false),
            SupportSection.POPULAR_QUESTIONS to MutableStateFlow(false),
        )
    )

    // Emits only once every section state is true
    val allExpandedFlow: Flow<Boolean> = combine(sectionStates.values) { states ->
        states.all { value -> value }
    }.filter { it }
}
