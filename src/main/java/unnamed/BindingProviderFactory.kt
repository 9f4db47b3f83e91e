package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qexpress.tool.R

/** Makes the bindings of a list's items. */
interface BindingProviderFactory {
    /** An account's card, for [parent]. */
    fun accountSelection(parent: ViewGroup): AccountSelectionBinding =
        AccountSelectionBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.account_selection, parent, false))
}
