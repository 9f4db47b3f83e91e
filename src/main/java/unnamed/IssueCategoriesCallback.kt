/*
 * Starts a view intent for a tapped issue category's URL from the given fragment, so the system
 * picks the app that opens that address.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.api.core.backend.repositories.support.models.common.CommonQuestionCategoryItem

/** Opens a tapped issue category's page of the knowledge base. */
class IssueCategoriesCallback(private val fragment: Fragment) : QuestionItemListener<CommonQuestionCategoryItem> {
    override fun onItemClick(item: CommonQuestionCategoryItem, position: Int) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.categoryUrl)))
    }
}
