/*
 * Bases a fragment on an ItemBinder. onCreateView takes the binder's view, onDestroyView clears
 * the binder, and each onResume calls onScreenShown. The view model is resolved through
 * viewModelLazy on first access.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/** A screen built from an [ItemBinder]'s view with a view model; [onScreenShown] runs each time it shows. */
abstract class ItemBinderFragment<VM : ViewModel>(private val itemBinder: ItemBinder) : Fragment() {

    abstract fun viewModelLazy(): Lazy<VM>

    val viewModel: VM by lazy { viewModelLazy().value }

    open fun getBinding(): ItemBinder = itemBinder

    open fun onScreenShown() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getBinding().createView(inflater, container)

    override fun onResume() {
        super.onResume()
        onScreenShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing comes after super, and a later view is made by createView again.
        getBinding().clear()
    }
}
