/*
 * Supplies the altSurface color resource, resolved once when the provider is constructed.
 */
package unnamed

import android.content.Context
import com.qexpress.tool.R

class AltSurfaceColorProvider(context: Context) : ColorProvider {
    override val color: Int = ColorResolver.getColor(context, R.color.altSurface)
}
