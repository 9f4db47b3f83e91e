package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** A screen whose view its [ItemBinder] makes, and releases when the view is destroyed. */
abstract class BaseBindingActivity(private val bindingProvider: ItemBinder) : Fragment() {

    open fun getBinding(): ItemBinder = bindingProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getBinding().createView(inflater, container)

    override fun onDestroyView() {
        super.onDestroyView()
        getBinding().clear()
    }
}
