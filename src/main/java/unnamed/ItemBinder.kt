package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.reflect.KClass

/** Makes a screen's (or an item's) view and lets it go when the view is taken down. */
interface ItemBinder {
    fun createView(inflater: LayoutInflater, parent: ViewGroup?): View?

    fun clear()

    /** A provider of an item's views of [type]; only the item rows' binders make them. */
    fun getProvider(type: KClass<*>): Any = throw IllegalArgumentException("No provider of $type")
}
