package unnamed

import android.widget.ScrollView

/** Scrolls smoothly to the bottom of the content unless it shows already (a focused field at the bottom). */
fun ScrollView.smoothScrollToIfBottom() {
    val bottom = getChildAt(0)?.bottom ?: return
    if (scrollY + height < bottom) smoothScrollTo(0, bottom - height)
}
