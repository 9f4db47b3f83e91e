/*
 * Drives a RecyclerView of indicator cards, each showing a name, a tinted color swatch and one
 * editable row per field with plus and minus buttons. onCreateViewHolder inflates the card, checks
 * that its required child views exist, and hands the five callbacks to the holder. A full bind
 * makes the card's row count match the item's fields, reusing existing rows and tagging each row
 * with its current field, so listeners created only once still report the right field. Binds that
 * carry payloads skip that work and only call holder.bind.
 */
package unnamed

import android.content.res.ColorStateList
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.indices
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings

import com.qexpress.tool.R

/**
 * List changes are diffed with IndicatorViewHolder.diffCallback, and every created holder receives
 * the same five callbacks.
 */
class IndicatorManualConfigAdapter(
    @JvmField val onEdit: (String, IndicatorField) -> Unit,
    @JvmField val onPlus: (IndicatorField) -> Unit,
    @JvmField val onMinus: (IndicatorField) -> Unit,
    @JvmField val onFocusExit: (IndicatorField) -> Unit,
    @JvmField val onClearFocus: () -> Unit
) : ListAdapter<IndicatorItem, IndicatorViewHolder>(IndicatorViewHolder.diffCallback) {
    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) = bindItem(holder, position)

    /**
     * When payloads are present, only holder.bind runs again, so field rows, tags and focus
     * handlers stay as the last full bind left them.
     */
    override fun onBindViewHolder(
        holder: IndicatorViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) = if (payloads.isEmpty()) bindItem(holder, position) else holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.indicator_manual_config_bottom_sheet_edit_block, parent, false)
        // Tracks the id of the child view being looked up, for the error message
        var missingId = R.id.indicator_manual_config_color
        // The lookups are nested so that missingId ends on the first absent view; for example, if
        // the color view exists but the fields view does not, the error names
        // indicator_manual_config_fields.
        val color = ViewBindings.findChildViewById<ImageView>(view, R.id.indicator_manual_config_color)
        if (color != null) {
            missingId = R.id.indicator_manual_config_fields
            val fields = ViewBindings.findChildViewById<LinearLayout>(view, R.id.indicator_manual_config_fields)
            if (fields != null) {
                missingId = R.id.indicator_manual_config_header
                // The header is only checked for presence and is not passed into the binding.
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.indicator_manual_config_header) != null) {
                    missingId = R.id.indicator_manual_config_name
                    val name = ViewBindings.findChildViewById<TextView>(view, R.id.indicator_manual_config_name)
                    if (name != null) {
                        // The inflated root is cast to CardView, so the layout's root must be a
                        // CardView or this throws ClassCastException.
                        return IndicatorViewHolder(
                            binding = IndicatorManualConfigBottomSheetEditBlockBinding(
                                view as CardView,
                                color,
                                fields,
                                name
                            ),
                            onEdit = onEdit,
                            onPlus = onPlus,
                            onMinus = onMinus,
                            onFocusExit = onFocusExit,
                            onClearFocus = onClearFocus
                        )
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun bindItem(holder: IndicatorViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val context = binding.root.context

        binding.root.setOnClickListener { holder.onClearFocus() }
        binding.indicatorManualConfigName.text = item.name
        // colorAttr goes to ContextCompat.getColor, so it is resolved as a color resource id.
        binding.indicatorManualConfigColor.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, item.colorAttr))

        // Surplus rows are removed from the end; for example, 5 rows and 3 fields removes index 4
        // and then index 3.
        while (item.fields.size < binding.indicatorManualConfigFields.childCount) binding.indicatorManualConfigFields.removeViewAt(
            binding.indicatorManualConfigFields.indices.last
        )

        // Each pass adds one row, so childCount always points at the next field without a row; for
        // example, 1 row and 3 fields creates rows for fields[1] and fields[2].
        while (item.fields.size > binding.indicatorManualConfigFields.childCount) {
            val fieldBinding = IndicatorManualConfigBottomSheetEditFieldBinding.bind(
                LayoutInflater.from(context).inflate(
                    R.layout.indicator_manual_config_bottom_sheet_edit_field,
                    binding.indicatorManualConfigFields,
                    false
                )
            )

            // This index is read before addView, so it equals the new row's position.
            val field = item.fields[binding.indicatorManualConfigFields.childCount]

            // Listeners are attached when a row is created and read the row's current field from its tag,
            // which the loop below sets on every row.
            fieldBinding.indicatorEdittext.doAfterTextChanged { holder.onEdit(it.toString(), fieldBinding.root.tag as IndicatorField) }
            fieldBinding.plusButton.setOnClickListener { holder.onPlus(fieldBinding.root.tag as IndicatorField) }
            fieldBinding.minusButton.setOnClickListener { holder.onMinus(fieldBinding.root.tag as IndicatorField) }
            // This first handler is replaced in the loop below, which gives both new and reused
            // rows the handler for their current field.
            fieldBinding.indicatorEdittext.onFocusChangeListener = FocusChangeHandler(0, holder, field)

            binding.indicatorManualConfigFields.addView(fieldBinding.root)
        }

        // After the two loops, the child count equals item.fields.size, so the zip below pairs
        // every field with exactly one row.
        val fieldBindings = binding.indicatorManualConfigFields.children
            .map(IndicatorManualConfigBottomSheetEditFieldBinding::bind)
            .toList()

        // Decimal values accept a fractional part, others whole numbers only
        item.fields.zip(fieldBindings)
            .forEach { (value, binding) ->
                binding.root.tag = value
                // The handler is replaced on every bind because a recycled row may have shown a
                // different field before.
                binding.indicatorEdittext.onFocusChangeListener = FocusChangeHandler(0, holder, value)
                binding.indicatorEdittext.inputType =
                    if (value.current is Double) InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                    else InputType.TYPE_CLASS_NUMBER
            }

        // Runs last, once the row count and tags match item.fields.
        holder.bind(item)
    }
}
