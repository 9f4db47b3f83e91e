/*
 * Inflates the repeat change-language layout, checks for its app bar, recycler, toolbar and save
 * button, and stores all but the app bar in a binding that the getters read. inflate must run
 * before any getter, because each getter dereferences binding with !! and throws while it is null.
 * clearBinding sets it back to null. The app bar is only checked for presence and is not kept.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.api.resources.CenteredToolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.qexpress.tool.R

class ChangeLanguageRepeatFragmentViewBinder : ViewBindingHolder {

    var binding: ChangeLanguageRepeatFragmentBinding? = null

    override fun getToolbar(): CenteredToolbar {
        return binding!!.fragmentChangeLanguageToolbar
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated with attachToRoot false, so the view is not added to container here.
        val view = inflater.inflate(R.layout.fragment_change_language_repeat, container, false)
        // Holds the id of the last looked-up view, reported if it is missing.
        var id = R.id.fragment_change_language_app_bar_layout
        val appBarLayout = ViewLookup.findChildViewById<AppBarLayout>(view, id)
        if (appBarLayout != null) {
            id = R.id.fragment_change_language_recycler
            val recycler = ViewLookup.findChildViewById<RecyclerView>(view, id)
            if (recycler != null) {
                id = R.id.fragment_change_language_toolbar
                val toolbar = ViewLookup.findChildViewById<CenteredToolbar>(view, id)
                if (toolbar != null) {
                    id = R.id.fragment_change_save_btn
                    val saveBtn = ViewLookup.findChildViewById<MaterialButton>(view, id)
                    if (saveBtn != null) {
                        // The root is cast to ConstraintLayout, and a root of any other type
                        // throws ClassCastException.
                        val constraintLayout = view as ConstraintLayout
                        binding = ChangeLanguageRepeatFragmentBinding(constraintLayout, recycler,
                                toolbar, saveBtn)
                        return constraintLayout
                    }
                }
            }
        }
        // Reached when any lookup returned null, and id still names that view. For example, a
        // missing toolbar is reported as fragment_change_language_toolbar.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getSaveButton(): MaterialButton {
        return binding!!.fragmentChangeSaveBtn
    }

    override fun clearBinding() {
        binding = null
    }

    override fun getRecycler(): RecyclerView {
        return binding!!.fragmentChangeLanguageRecycler
    }
}
