package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.qexpress.tool.R
import kotlinx.coroutines.launch

/**
 * The Support tab: its parts sit in placeholders (support_need_help_placeholder,
 * support_faq_placeholder ...); SupportScreenPartsController attaches each part to its own. The
 * screen's view model loads the knowledge base of the account type the user views, which the issue
 * categories part lists.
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

    /** The section the screen's parts show, once they are in ([PartsProvider.openSection]). */
    var section: PartsProvider.Section? = null
        private set

    private val partsController: ScreenPartsController = SupportScreenPartsController(object : PartsProvider {
        override fun needHelpPart() = createNeedHelp()
        override fun faqPart() = SupportFaqPartFrag(faqItemsSource)
        override fun popularQuestionsPart() = createPopularQuestions()
        override fun issueCategoriesPart() = createIssueCategories()
        override fun openSection(section: PartsProvider.Section) {
            this@SupportScreenFragment.section = section
        }
    }, FragmentPartManager())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel
        viewLifecycleOwner.lifecycleScope.launch {
            for (placeholderId in PLACEHOLDERS) {
                partsController.addPart(placeholderId, childFragmentManager)
            }
            partsController.show()
        }
    }

    private companion object {
        val PLACEHOLDERS = listOf(
            R.id.support_faq_placeholder, R.id.support_need_help_placeholder,
            R.id.support_popular_questions_placeholder, R.id.support_issue_categories_placeholder,
        )
    }
}
