package unnamed

import com.api.core.backend.repositories.support.models.common.CommonKnowledgeBaseValues

/**
 * Loads the knowledge base (question categories and popular questions) of an account type from the
 * app's API and keeps it in [AppData.knowledgeBase]; a failed request leaves what was there.
 */
class FetchKnowledgeBaseValuesUseCase(
    private val coreApi: CoreApi,
    private val appData: AppData,
) {
    suspend operator fun invoke(accountMode: AccountMode): CommonKnowledgeBaseValues? {
        val values = runCatching { coreApi.getKnowledgeBase(accountMode.name.lowercase()) }.getOrNull()?.result
        if (values != null) appData.knowledgeBase.value = values
        return values
    }
}
