package unnamed

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/** A tutorial page: its Lottie animation (looping when [animated]), title and subtitle. */
data class FilterItem(
    @RawRes val animationRes: Int,
    val animated: Boolean,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
)
