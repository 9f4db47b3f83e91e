package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * A part with a view binding and a view model: once the view exists the view model is taken and [setup] runs.
 * A dialog fragment, so a sheet can be built on it; added to a container it is a plain part.
 */
abstract class BaseBindingFragment<VM : ViewModel, VB : ViewBinding> : DialogFragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun createViewModel(): Lazy<VM>

    abstract fun setup()

    var viewModel: VM? = null

    private var currentBinding: VB? = null

    /** The binding of the current view; throws while there is no view. */
    val binding: VB get() = currentBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { currentBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel().value
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }
}
