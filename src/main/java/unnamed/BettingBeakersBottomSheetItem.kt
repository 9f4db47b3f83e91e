package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A betting beakers sheet, closed by its positive button. */
open class BettingBeakersBottomSheetItem : BottomSheetDialogFragment()
