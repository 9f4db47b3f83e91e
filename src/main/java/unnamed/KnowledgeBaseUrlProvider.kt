package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The knowledge base's site, on the platform's host. */
class KnowledgeBaseUrlProvider(urlsProvider: UrlsProvider) {
    val url: StateFlow<String> = MutableStateFlow(urlsProvider.knowledgeBaseUrl())
}
