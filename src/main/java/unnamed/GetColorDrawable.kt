/*
 * Turns a colour resource into a ColorDrawable, resolving the colour through this view's context.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.getColorDrawable(@ColorRes colorRes: Int): ColorDrawable = ColorDrawable(ContextCompat.getColor(context, colorRes))
