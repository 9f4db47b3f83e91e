package unnamed

import androidx.appcompat.app.AlertDialog

/**
 * A form screen over [binding] and its view model (set by the screen): the steps a form runs, each
 * doing nothing unless the screen overrides it.
 */
abstract class FormFragment<VM : FormViewModel>(val binding: FormScreenBinding) : BaseFragment() {

    var viewModel: VM? = null

    open val toolbarColor: Int? = null

    open fun observeViewModel() {}

    open fun setupView() {}

    open fun initViews() {}

    open fun initClickListeners() {}

    open fun initToolbar() {}

    open fun showFieldError(fieldError: FieldError) {}

    open fun showLoading() {}

    open fun hideLoading() {}

    fun showErrorDialog(title: String, message: String) {
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
