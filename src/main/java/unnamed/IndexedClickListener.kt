package unnamed

import android.view.View

/** A click listener shared by screens; [caseId] selects the action that runs on [target]. */
class IndexedClickListener(private val target: Any, private val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseId) {
            5 -> (target as ActivationActionFragment).actionTarget?.onActionClick()
        }
    }
}
