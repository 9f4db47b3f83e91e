/*
 * Shows an alert dialog with a title, subtitle, icon and two vertically stacked buttons, all
 * filled from an AlertDialogData. bindDialog copies the data's texts, icon, tints and text color
 * into the inflated binding and sends button clicks to the data's optional handler.
 */
package unnamed

import android.app.Dialog
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

class AlertVerticalButtonsDialog(val dialogData: AlertDialogData) :
    BaseBindingDialogFragment<FragmentDefaultDialogButtonsVerticalBinding>(dialogData) {
    override val dialogTag: String = "ALERT_VERTICAL_BUTTONS"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDefaultDialogButtonsVerticalBinding =
        FragmentDefaultDialogButtonsVerticalBinding::inflate

    override fun bindDialog(dialog: Dialog?) {
        binding.apply {
            dialogData.apply {
                // A text given directly replaces the one from a resource
                titleResId?.let { textRes ->
                    binding.title.text = getTitleText(textRes)
                }
                title?.let { text ->
                    binding.title.text = text
                }
                subtitleResId?.let { textRes ->
                    binding.subtitle.text = getSubtitleText(textRes)
                }
                subtitle?.let { text ->
                    binding.subtitle.text = text
                }
                iconResId?.let { iconRes ->
                    binding.icon.setImageRes(iconRes)
                }

                // The subtitle is shown for a non-empty direct text or any resource id, so an
                // empty subtitle with no subtitleResId hides it.
                binding.subtitle.isVisible = (subtitle != null && subtitle != "") || subtitleResId != null

                // Each button is shown only when its text resource id is set.
                passiveBtn.isVisible = passiveButtonTextResId != null
                activeBtnLayout.isVisible = activeButtonTextResId != null

                // The tint and text color ids are used without a null check, so they must always
                // hold color resources.
                val passiveColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), passiveButtonTintResId))
                passiveBtn.backgroundTintList = passiveColor
                val activeColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), activeButtonTintResId))
                binding.activeBtn.backgroundTintList = activeColor
                binding.activeBtn.setTextColor(ContextCompat.getColor(requireContext(), activeButtonTextColorResId))

                // With a null handler, clicks do nothing, and nothing here closes the dialog.
                passiveBtn.setOnClickListener {
                    handler?.onPassiveButtonClick()
                }
                activeBtn.setOnClickListener {
                    handler?.onActiveButtonClick()
                }

                // Button labels come only from resource ids, matching the visibility rules above.
                activeButtonTextResId?.let { textRes ->
                    activeBtn.text = getString(textRes)
                }
                passiveButtonTextResId?.let { textRes ->
                    passiveBtn.text = getString(textRes)
                }
            }
        }
    }

}
