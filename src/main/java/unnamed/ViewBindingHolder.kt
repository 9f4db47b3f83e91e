package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.api.resources.CenteredToolbar

/** Inflates a list screen's views and keeps them (toolbar, list, save button) until cleared. */
interface ViewBindingHolder {
    fun inflate(inflater: LayoutInflater, container: ViewGroup?): View

    fun getToolbar(): CenteredToolbar

    fun getRecycler(): RecyclerView

    fun getSaveButton(): Button

    fun clearBinding()
}

/** The list screen's toolbar and list, as property reads (AbstractListFragment). */
val ViewBindingHolder.toolbar: CenteredToolbar
    get() = getToolbar()

val ViewBindingHolder.recyclerView: RecyclerView
    get() = getRecycler()
