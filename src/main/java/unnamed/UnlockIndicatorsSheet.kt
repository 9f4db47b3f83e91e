/*
 * A bottom sheet that gives an IndicatorsSheetItem an empty FrameLayout as its container and
 * itself as the dialog fragment. Once the view exists, the item binds data into that container.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The unlock sheet a PRO indicator opens without PRO: [IndicatorsSheetItem] showing [data]. */
class UnlockIndicatorsSheet(private val data: UnlockIndicatorsData) : BottomSheetDialogFragment(), DataProvider {
    /**
     * The item is handed this sheet itself as its dialog fragment.
     */
    override val dialogFragment: DialogFragment get() = this

    /**
     * Set in onCreateView, which runs before onViewCreated, where the item first needs it.
     */
    override lateinit var container: ViewGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).also { this.container = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The item is given an empty callback, so this sheet adds no action of its own.
        IndicatorsSheetItem(this) { }.bind(data)
    }
}
