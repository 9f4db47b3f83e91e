package unnamed

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Where a sheet's item is shown: the dialog holding it and the view its layout goes in. */
interface DataProvider {
    val dialogFragment: DialogFragment

    val container: ViewGroup
}
