package unnamed

import android.text.Editable
import android.text.TextWatcher

/** Lets the dialog's active button be tapped only while something is typed. */
class EditTextWatcher(private val binding: DialogWithEdittextBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.activeBtn.isEnabled = !s.isNullOrBlank()
    }
}
