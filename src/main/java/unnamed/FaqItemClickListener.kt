package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog

/** Opens the answer of a FAQ question; [position] is the question's 1-based place in its section. */
class FaqItemClickListener(
    private val fragment: SupportFaqPartFrag,
    private val item: FaqItem,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val title = fragment.getString(item.titleRes, *item.textNumberArgs?.map { fragment.getString(it) }?.toTypedArray().orEmpty())
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(fragment.getString(item.textRes, *item.textArgs.toTypedArray()))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
