package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * An indicator's manual settings: [IndicatorManualConfigAdapter]'s rows over the params [indicator]
 * keeps. A typed value is taken as typed; when its field loses focus (and on plus and minus) it is
 * brought within the field's range ([ParamsValueUpdater]) and saved.
 */
class IndicatorManualConfigSheet(private val indicator: BaseIndicator) : BottomSheetDialogFragment() {
    private var params: IndicatorDetails = indicator.getParams()

    private val adapter = IndicatorManualConfigAdapter(
        onEdit = { text, field -> text.toDoubleOrNull()?.let { update(field, it, false) } },
        onPlus = { update(it, current(it) + 1, true) },
        onMinus = { update(it, current(it) - 1, true) },
        onFocusExit = { update(it, current(it), true) },
        onClearFocus = { view?.clearFocus() },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.submitList(params.toChartConfig()?.paramsWithConstraints)
    }

    /** The value [field] holds in the params now (the row's field is the one it was made with). */
    private fun current(field: IndicatorField): Double =
        params.toChartConfig()!!.paramsWithConstraints.flatMap { it.fields }.first { it.id == field.id }.current.toDouble()

    private fun update(field: IndicatorField, value: Double, clipping: Boolean) {
        params = ParamsValueUpdater.updateParams(field.id, value, params, field, clipping) ?: return
        if (clipping) indicator.saveParams(params)
        adapter.submitList(params.toChartConfig()?.paramsWithConstraints)
    }
}
