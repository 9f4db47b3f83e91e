/*
 * Shows a dialog built from a DialogData2, with a window as tall as the screen but only as wide as
 * its content. bindDialog first resizes the window, then copies each non-null text, icon and
 * button label field into the bound views, and finally applies colours and click handlers. Both
 * buttons only dismiss the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

class RotatedDialogFragment(
    private val dialogData: DialogData2,
) : BaseBindingDialogFragment<DialogRotatedBinding>(dialogData) {

    override val dialogTag: String = "TEST_DIALOG_HORIZONTAL"

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, DialogRotatedBinding> = DialogRotatedBinding::inflate

    override fun bindDialog(dialog: Dialog?) {
        dialog?.window?.let { w ->
            val lp = WindowManager.LayoutParams()
            // Copying the current attributes first keeps every setting except width and height as
            // the window already had it.
            lp.copyFrom(w.attributes)
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            w.attributes = lp
        }
        with(binding) {
            dialogData.titleRes?.let { titleRes ->
                title.text = titleFor(titleRes)
            }
            if (!dialogData.subtitleText.isNullOrEmpty()) {
                subtitle.text = dialogData.subtitleText
            }
            // This runs after the plain string is set, so when both a subtitle string and a
            // subtitle resource are given, the resource text is the one shown.
            dialogData.subtitleRes?.let { subtitleRes ->
                subtitle.text = subtitleFor(subtitleRes)
            }
            dialogData.iconRes?.let { imageRes ->
                ImageLoader.injectMembers(icon, imageRes)
            }
            dialogData.positiveButtonTextRes?.let { titleRes ->
                confirmButton.text = getString(titleRes)
            }
            dialogData.negativeButtonTextRes?.let { titleRes ->
                cancelButton.text = getString(titleRes)
            }
            // The subtitle stays hidden unless a non-empty string or a resource was supplied,
            // whatever text the layout held.
            subtitle.isVisible = !dialogData.subtitleText.isNullOrEmpty() || dialogData.subtitleRes != null

            cancelButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), dialogData.backgroundColor))
            val btnColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), dialogData.buttonTintColor))
            confirmButton.backgroundTintList = btnColor
            confirmButton.setTextColor(ContextCompat.getColor(requireContext(), dialogData.buttonTextColor))
            cancelButton.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
