package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * A screen with a view binding and a view model: the binding is inflated into the container, the
 * view model is taken once the view exists, then the screen binds its observers.
 */
abstract class BaseFragment2<VM : ActionTarget, VB : ScreenBinding> : Fragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB

    abstract fun viewModelLazy(): Lazy<VM>

    var actionTarget: VM? = null

    /** The view model, as the screens read it. */
    val viewModel: VM get() = actionTarget!!

    /** The colour of the screen's toolbar, which the status bar takes; null keeps the activity's. */
    open val toolbarColor: Int? = null

    private var _binding: VB? = null

    /** The binding of the current view; throws while there is no view. */
    fun loadingStateCopy(): VB = _binding!!

    /** The binding of the current view, as the screen parts name it. */
    protected val binding: VB
        get() = loadingStateCopy()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        // A pager's page has no container yet: a frame gives its layout params
        bindingInflater(inflater, container ?: FrameLayout(inflater.context), false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionTarget = viewModelLazy().value
        toolbarColor?.let { requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), it) }
        setup()
    }

    /** Sets the views up once the view model is taken (the screen parts' step). */
    open fun setup() {}

    open fun onInit() {
        bindObservers()
    }

    open fun bindObservers() {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
