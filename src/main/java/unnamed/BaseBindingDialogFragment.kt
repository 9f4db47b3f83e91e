package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * A dialog whose content is a view binding: inflated with [bindingInflater], filled by [bindDialog]
 * once the dialog exists, shown under [dialogTag]; [dialogData] says whether it can be cancelled.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding>(private val dialogData: AlertDialogDataBase) : DialogFragment(), FormPresenter {

    abstract val dialogTag: String

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    private var _binding: VB? = null

    /** The binding of the current view; throws while there is no view. */
    val binding: VB
        get() = _binding!!

    abstract fun bindDialog(dialog: Dialog?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = dialogData.isCancelable
        return bindingInflater(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(dialogData.isCanceledOnTouchOutside)
        bindDialog(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun show(manager: FragmentManager) = show(manager, dialogTag)

    fun getTitleText(@StringRes id: Int): String = getString(id)

    fun getSubtitleText(@StringRes id: Int): String = getString(id)

    fun resolveTitle(@StringRes id: Int): String = getString(id)

    fun resolveSubtitle(@StringRes id: Int): String = getString(id)

    fun titleFor(@StringRes id: Int): String = getString(id)

    fun subtitleFor(@StringRes id: Int): String = getString(id)

    fun titleText(@StringRes id: Int): String = getString(id)

    fun subtitleText(@StringRes id: Int): String = getString(id)
}
