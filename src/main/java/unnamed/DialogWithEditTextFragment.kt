/*
 * Fills a dialog holding a text field and two buttons from a DialogData when bindDialog runs. The
 * active button sends the field's current text with the dialog to onSuccessfulValidation, and the
 * passive button dismisses it.
 */
package unnamed

import android.app.Dialog
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

class DialogWithEditTextFragment(private val dialogData: DialogData) :
  BaseBindingDialogFragment<DialogWithEdittextBinding>(dialogData) {

  private val tagName = "DIALOG_WITH_EDIT_TEXT"

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogWithEdittextBinding =
    DialogWithEdittextBinding::inflate

  override val dialogTag: String = tagName

  /** Hands the typed text to the dialog data's validation callback. */
  val listener: (String) -> Unit = { text -> dialogData.onSuccessfulValidation.invoke(dialog, text) }

  override fun bindDialog(dialog: Dialog?) {
    with(binding) {
      with(dialogData) {
        // Each title source is applied in turn, so titleText replaces the resolved title when both
        // are set; the subtitle below follows the same order.
        injectMembers?.let { title.text = resolveTitle(it) }
        titleText?.let { title.text = it }
        subtitleRes?.let { subtitle.text = resolveSubtitle(it) }
        subtitleText?.let { subtitle.text = it }
        iconRes?.let { icon.loadIcon(it) }
        // An empty subtitleText still shows the subtitle if subtitleRes is set.
        subtitle.isVisible = !subtitleText.isNullOrEmpty() || subtitleRes != null
        passiveBtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), passiveTint))
        activeBtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), activeTint))
        activeBtn.setTextColor(ContextCompat.getColor(requireContext(), activeTextColor))
        passiveBtn.setOnClickListener { dismiss() }
        activeBtn.setOnClickListener { dialogData.onSuccessfulValidation.invoke(this@DialogWithEditTextFragment.dialog, edittext.text.toString()) }
        activeBtnText?.let { activeBtn.text = getString(it) }
        // onInit supplies the passive button's label as a string resource.
        onInit?.let { passiveBtn.text = getString(it) }

        // The watcher gets the whole binding, so it can reach any view in the dialog.
        edittext.addTextChangedListener(EditTextWatcher(binding))
        disclaimerSeparator.isVisible = false
      }
    }
  }
}
