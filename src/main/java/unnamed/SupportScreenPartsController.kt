/*
 * Fills support-screen placeholders with parts from partsProvider and attaches them through
 * fragmentPartManager. show opens the support section.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.qexpress.tool.R

class SupportScreenPartsController(@JvmField val partsProvider: PartsProvider, @JvmField val fragmentPartManager: FragmentPartManager) :
  ScreenPartsController {

  /**
   * Ids other than the four support placeholders return without attaching anything. The
   * FragmentManager named enabled is passed straight to attachPart.
   */
  override suspend fun addPart(placeholderId: Int, enabled: FragmentManager) {
    val part = when (placeholderId) {
      R.id.support_need_help_placeholder -> partsProvider.needHelpPart()
      R.id.support_faq_placeholder -> partsProvider.faqPart()
      R.id.support_popular_questions_placeholder -> partsProvider.popularQuestionsPart()
      R.id.support_issue_categories_placeholder -> partsProvider.issueCategoriesPart()
      else -> return
    }
    fragmentPartManager.attachPart(part, placeholderId, enabled)
  }

  override fun show() {
    partsProvider.openSection(PartsProvider.Section.SUPPORT)
  }
}
