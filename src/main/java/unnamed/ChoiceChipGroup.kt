package unnamed

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup

/** Material's ChipGroup with its checked-state listener under the name the rewritten listeners implement. */
open class ChoiceChipGroup(context: Context, attrs: AttributeSet?) : ChipGroup(context, attrs) {
    interface ppbK4BrIAH5RyipZ {
        fun dyMQ8owH71Dpoe0vKYtO6K(group: ChipGroup, checkedIds: ArrayList<Int>)
    }

    fun setOnCheckedStateChangeListener(listener: ppbK4BrIAH5RyipZ) {
        setOnCheckedStateChangeListener { group, checkedIds -> listener.dyMQ8owH71Dpoe0vKYtO6K(group, ArrayList(checkedIds)) }
    }
}
