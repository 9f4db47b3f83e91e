package unnamed

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Material's bottom sheet dialog's behavior, its creation and its state setter under R8's names. */
val BottomSheetDialog.b1E0585P3bMi4q19s: BottomSheetBehavior<FrameLayout>
    get() = behavior

fun BottomSheetDialog.ry6rsjSMYfzHU0fhp3UYQz9() {
    behavior
}

fun BottomSheetBehavior<*>.BSq2v6KCdRJ(state: Int) {
    this.state = state
}
