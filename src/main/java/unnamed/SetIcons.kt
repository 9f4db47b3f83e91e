package unnamed

import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch

/** Puts [startDrawable] before and [endDrawable] after the text, loaded in [lifecycleScope]. */
fun TextView.setIcons(lifecycleScope: LifecycleCoroutineScope, startDrawable: Int, endDrawable: Int) {
    lifecycleScope.launch {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            getDrawable(context, startDrawable), null, getDrawable(context, endDrawable), null,
        )
    }
}
