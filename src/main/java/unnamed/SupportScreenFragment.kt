package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.qexpress.tool.R

/**
 * The Support tab: its parts sit in placeholders (support_need_help_placeholder,
 * support_faq_placeholder ...); each part is attached to its own. The screen's view model loads
 * the knowledge base of the account type the user views, which the issue categories part lists.
 */
class SupportScreenFragment(
    private val faqItemsSource: FaqItemsSource,
    private val createIssueCategories: () -> Fragment,
    private val createPopularQuestions: () -> Fragment,
    private val createNeedHelp: () -> Fragment,
    private val createViewModel: () -> SupportViewModel,
) : Fragment(R.layout.fragment_support) {

    val viewModel: SupportViewModel by lazy {
        ViewModelProvider(this, viewModelFactory { initializer { createViewModel() } })[SupportViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel
        if (childFragmentManager.findFragmentById(R.id.support_faq_placeholder) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.support_faq_placeholder, SupportFaqPartFrag(faqItemsSource))
                .commitNow()
        }
        if (childFragmentManager.findFragmentById(R.id.support_need_help_placeholder) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.support_need_help_placeholder, createNeedHelp())
                .commitNow()
        }
        if (childFragmentManager.findFragmentById(R.id.support_popular_questions_placeholder) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.support_popular_questions_placeholder, createPopularQuestions())
                .commitNow()
        }
        if (childFragmentManager.findFragmentById(R.id.support_issue_categories_placeholder) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.support_issue_categories_placeholder, createIssueCategories())
                .commitNow()
        }
    }
}
