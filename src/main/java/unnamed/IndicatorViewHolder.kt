package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * One indicator's card in the manual settings: its rows report edits, plus, minus and focus
 * exits of their field through these callbacks.
 */
class IndicatorViewHolder(
    val binding: IndicatorManualConfigBottomSheetEditBlockBinding,
    onEdit: (String, IndicatorField) -> Unit,
    val onPlus: (IndicatorField) -> Unit,
    val onMinus: (IndicatorField) -> Unit,
    val onFocusExit: (IndicatorField) -> Unit,
    val onClearFocus: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private var showing = false

    /** A row's text as typed: the values [bind] puts in the rows are no edits. */
    val onEdit: (String, IndicatorField) -> Unit = { text, field -> if (!showing) onEdit(text, field) }

    /** The item last bound: shown again once a field loses focus, as its row kept the typed text. */
    var pendingItem: IndicatorItem? = null

    /**
     * Shows each field's value in its row; the row being typed in keeps its text.
     */
    fun bind(item: IndicatorItem) {
        pendingItem = item
        val rows = binding.indicatorManualConfigFields
        item.fields.forEachIndexed { index, field ->
            val row = rows.getChildAt(index) ?: return@forEachIndexed
            val edit = IndicatorManualConfigBottomSheetEditFieldBinding.bind(row).indicatorEdittext
            val text = field.current.toString()
            showing = true
            if (!edit.hasFocus() && edit.text.toString() != text) edit.setText(text)
            showing = false
        }
    }

    companion object {
        /** The same indicator (by title) with other values is a change of its values. */
        val diffCallback = object : DiffUtil.ItemCallback<IndicatorItem>() {
            override fun areItemsTheSame(oldItem: IndicatorItem, newItem: IndicatorItem): Boolean = oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: IndicatorItem, newItem: IndicatorItem): Boolean = oldItem == newItem

            override fun getChangePayload(oldItem: IndicatorItem, newItem: IndicatorItem): Any? =
                if (oldItem.fields.size == newItem.fields.size) newItem else null
        }
    }
}
