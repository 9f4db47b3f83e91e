package unnamed

import android.view.View

/**
 * kind picks the casts: 0 expects IndicatorViewHolder and IndicatorField, any other value InputHolder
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
                val field = arg as IndicatorField
                if (!hasFocus) {
                    holder.onFocusExit(field)
                    // Checked after onFocusExit, so any item it leaves pending is bound.
                    val pending = holder.pendingItem
                    if (pending != null) {
                        holder.bind(pending)
                    }
                }
            }
            else -> {
                val holder = target as InputHolder
                val owner = arg as ClickOwner
                // Empty text or text starting with '0' becomes "1" before the view model is
                // notified.
                if (!hasFocus) {
                    val isEmpty = holder.lossLimitValue.text.isEmpty()
                    if (!isEmpty) {
                        // A leading zero is not a valid loss limit
                        if (TextUtils.firstChar(holder.lossLimitValue.text) == '0') {
                            holder.lossLimitValue.setText("1")
                        }
                    } else {
                        val ed = holder.lossLimitValue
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
