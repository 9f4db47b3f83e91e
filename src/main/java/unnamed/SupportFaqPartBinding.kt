package unnamed

import android.view.View
import android.widget.LinearLayout
import com.qexpress.tool.R

/** The views of the support screen's FAQ part (support_faq_part): one container per FAQ section. */
class SupportFaqPartBinding(val root: View) {
    val firstContainer: LinearLayout = root.findViewById(R.id.faq_first_container)
    val secondContainer: LinearLayout = root.findViewById(R.id.faq_second_container)
    val thirdContainer: LinearLayout = root.findViewById(R.id.faq_third_container)
    val fourthContainer: LinearLayout = root.findViewById(R.id.faq_fourth_container)
}
