/*
 * A fragment that hands both building and releasing its view to a `ViewBindingOwner`, passing
 * along the inflater and container it is given.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Shows a [ViewBindingOwner]'s views in the main container. */
class ViewBindingOwnerFragment(private val owner: ViewBindingOwner<*>) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        owner.onCreateView(inflater, container)

    override fun onDestroyView() {
        // The owner releases its views before the fragment's own teardown runs.
        owner.onDestroyView()
        super.onDestroyView()
    }
}
