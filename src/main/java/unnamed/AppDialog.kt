package unnamed

import androidx.fragment.app.FragmentManager

/** A dialog the presenter shows: [fragment], tagged by its dialog id when one is given. */
class AppDialog(val fragment: BaseBindingDialogFragment<*>) {
    fun show(fragmentManager: FragmentManager, dialogId: Int?) =
        fragment.show(fragmentManager, dialogId?.toString() ?: fragment.dialogTag)
}
