/*
 * Inflates robot_common and keeps its content binding from createView until clear; reading content
 * before createView or after clear throws, because of the non-null assertion.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qexpress.tool.R

/** The Robot screen host's view (layout robot_common); [content] while it exists. */
class RobotCommonBinding : ItemBinder {
    private var current: RobotCommonContentBinding? = null

    val content: RobotCommonContentBinding get() = current!!

    /**
     * Inflated unattached; the caller adds the view to parent.
     */
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(R.layout.robot_common, parent, false).also { current = RobotCommonContentBinding(it) }

    override fun clear() {
        current = null
    }
}
