package unnamed

import kotlinx.coroutines.flow.Flow

/** The FAQ the support screen lists. */
interface FaqItemsSource {
    val faqItems: Flow<List<FaqItem>>
}
