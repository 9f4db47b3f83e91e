package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Makes a screen's view and holds its views until [clearBinding]. */
interface FragmentBindingProvider {
    fun inflate(inflater: LayoutInflater, container: ViewGroup?): View

    fun clearBinding()
}
