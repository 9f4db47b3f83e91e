/*
 * Resolves a colour or drawable resource id against the given context through ContextCompat;
 * getDrawable can return null.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Resolves the app's colour and drawable resources. */
object ColorResolver {
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
