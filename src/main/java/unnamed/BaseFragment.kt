/*
 * Gives fragments an optional background color resource, a tag, an empty default list of asset
 * states and no-op attach and detach callbacks.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.qexpress.tool.R

abstract class BaseFragment: Fragment(), FragmentStateListener {

    open val backgroundColor: Int? = R.color.background

    /**
     * javaClass resolves at runtime, so this is the concrete subclass's simple name.
     */
    var fragmentTag: String = javaClass.simpleName

    open val states: List<AssetsState> = emptyList()

    override fun onAttached() {}

    override fun onDetached() {}

    abstract class AssetsState {

        object Idle: AssetsState()

        object Loading: AssetsState()

        object Success: AssetsState()

        object Empty: AssetsState()
    }
}
