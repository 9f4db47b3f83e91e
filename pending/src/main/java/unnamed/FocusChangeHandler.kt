package unnamed

import android.view.View

/**
 * kind picks the casts: 0 expects IndicatorViewHolder and FieldKey, any other value InputHolder2
 * and ClickOwner; a mismatch throws ClassCastException.
 */
class FocusChangeHandler(
    val kind: Int,
    val target: Any,
    val arg: Any
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val holder = target as IndicatorViewHolder
                val field = arg as FieldKey
                if (!hasFocus) {
                    holder.onFieldFocusLost(field)
                    // Checked after onFieldFocusLost, so any item it leaves pending is bound.
                    val pending = holder.pendingItem
                    if (pending != null) {
                        holder.bindItem(pending)
                    }
                }
            }
            else -> {
                val holder = target as InputHolder2
                val owner = arg as ClickOwner
                val useCase = ClickOwner.lossLimitUseCase
                // Empty text or text starting with '0' becomes "1" before the view model is
                // notified.
                if (!hasFocus) {
                    val isEmpty = holder.editText.text.isEmpty()
                    if (!isEmpty) {
                        // A leading zero is not a valid loss limit
                        if (TextHelper.firstChar(holder.editText.text) == '0') {
                            holder.editText.setText("1")
                        }
                    } else {
                        val ed = holder.editText
                        ed.setText("1")
                    }
                    // Throws if dialogsProvider is null or not a RobotRiskManagementViewModel.
                    val actionTarget = owner.dialogsProvider!!
                    val viewModel = actionTarget as RobotRiskManagementViewModel
                    viewModel.onLossLimitTextEdit(viewModel.lossLimitState.value.value.toString(), true)
                }
            }
        }
    }
}
