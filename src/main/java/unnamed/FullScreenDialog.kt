/*
 * Stretches the dialog's window to fill the screen and fills its views from a
 * FullScreenDialogData. All the work happens in the bindDialog override: it sets title, subtitle,
 * icon, button labels, visibility, tints, click listeners and background from the data in one
 * pass.
 */
package unnamed

import android.app.Dialog
import android.content.res.ColorStateList
import android.view.WindowManager

import androidx.core.view.isVisible

class FullScreenDialog(private val dialogData: FullScreenDialogData) : BaseBindingDialogFragment<FragmentDialogBinding>(dialogData){

    override val dialogTag = "FULL_SCREEN_DIALOG"
    override val bindingInflater: Inflate<FragmentDialogBinding> = FragmentDialogBinding::inflate

    override fun bindDialog(dialog: Dialog?) {
        // Copies the current window attributes so only width and height change, then assigns the
        // copy back to apply it.
        dialog?.window?.run {
            val params = WindowManager.LayoutParams().apply {
                copyFrom(attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            attributes = params
        }
        with(binding) {
            // If both a resource and a plain string are given, the string wins because it is
            // assigned second; the subtitle works the same way.
            dialogData.titleRes?.let { title.text = titleText(it) }
            dialogData.title?.let { title.text = it }
            dialogData.subtitleRes?.let { subtitle.text = subtitleText(it) }
            dialogData.subtitle?.let { subtitle.text = it }
            dialogData.iconRes?.let { icon.load(it) }
            // An empty subtitle string with no resource hides the subtitle.
            subtitle.isVisible = dialogData.subtitle.isNullOrEmpty().not() || dialogData.subtitleRes != null
            // A button hidden here still gets its tint and listener below.
            passiveBtn.isVisible = dialogData.passiveTextRes != null
            activeBtnLayout.isVisible = dialogData.activeTextRes != null

            val ptCsl = ColorStateList.valueOf(ColorResolver.getColor(requireContext(), dialogData.passiveBgColor))
            passiveBtn.backgroundTintList = ptCsl

            val acCsl = ColorStateList.valueOf(ColorResolver.getColor(requireContext(), dialogData.activeBgColor))
            activeBtn.backgroundTintList = acCsl
            activeBtn.setTextColor(ColorResolver.getColor(requireContext(), dialogData.activeTextColor))

            passiveBtn.setOnClickListener(ActionClickListener(this@FullScreenDialog, 10))
            activeBtn.setOnClickListener(ActiveButtonClickListener(this@FullScreenDialog, 10))

            dialogData.activeTextRes?.let { activeBtn.text = getString(it)}
            dialogData.passiveTextRes?.let { passiveBtn.text = getString(it)}

            root.setBackgroundResource(dialogData.backgroundRes ?: com.qexpress.tool.R.color.transparent)
        }
    }
}
